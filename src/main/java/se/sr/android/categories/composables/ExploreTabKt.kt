/*
 * Shows the explore sections from ExploreTabViewModel in a two-column lazy grid, or an empty
 * full-size box while the state is loading, initial or failed. ExploreTab collects the view
 * model's state and picks a branch; ExploreTabContent lays out the grid. The app bar height is
 * converted to pixels and shared by the nested scroll connection and the effect that resets the
 * bar offset through onOffsetChanged.
 */
package se.sr.android.categories.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.lifecycle.viewmodel.compose.viewModel
import se.sr.android.categories.viewmodels.ExploreTabViewModel
import se.sr.android.categories.viewmodels.ExploreTabViewModel.ExploreSection
import se.sr.android.categories.viewmodels.ExploreTabViewModel.ExploreTabState
import se.sr.android.ui.theme.composables.CarouselView
import se.sr.android.ui.theme.composables.HeaderView
import se.sr.android.ui.theme.composables.RowView
import se.sr.android.ui.theme.composables.rememberNestedScrollConnection
import se.sr.android.views.lists.ListItemViewData.ActionableGridViewData
import se.sr.android.views.lists.ListItemViewData.ActionableViewData
import se.sr.android.views.lists.ListItemViewData.CarouselViewData
import se.sr.android.views.lists.ListItemViewData.HeadingViewData

/**
 * The explore content
 */
@Composable
fun ExploreTab(
    onOffsetChanged: (Float) -> Unit,
    appBarHeight: Dp, // The app bar height
    model: ExploreTabViewModel = viewModel(),
) {
    // Collecting the state flow recomposes this function on each new emission, so the branch below
    // is chosen again each time.
    val exploreData by model.uiState.collectAsState()
    when (val state = exploreData) {
        is ExploreTabState.Loaded -> {
            // Loaded differs from PartiallyLoaded only in scrollToTop, so moving from a partial to
            // a full load changes the effect key in ExploreTabContent and jumps the grid back to
            // its first item.
            ExploreTabContent(
                state.sections,
                onOffsetChanged,
                appBarHeight,
                scrollToTop = true,
            )
        }

        is ExploreTabState.PartiallyLoaded -> {
            ExploreTabContent(
                state.sections,
                onOffsetChanged,
                appBarHeight,
                scrollToTop = false,
            )
        }

        is ExploreTabState.Loading, ExploreTabState.Initial, ExploreTabState.Error -> {
            // Show nothing
            Box(Modifier.fillMaxSize())
        }
    }
}

@Composable
fun ExploreTabContent(
    sections: List<ExploreSection>,
    onOffsetChanged: (Float) -> Unit,
    appBarHeight: Dp,
    scrollToTop: Boolean = false,
) {
    // App bar height in pixels
    val pixelValue = LocalDensity.current.run { appBarHeight.toPx() }
    // The connection reports scroll offsets through the same callback that the effect below resets
    // to the full app bar height.
    val nestedScroll = rememberNestedScrollConnection(onOffsetChanged, pixelValue)
    val listState = rememberLazyGridState()
    // Runs again when scrollToTop changes
    LaunchedEffect(scrollToTop, Unit) {
        // The Unit key never changes, so the effect restarts only when scrollToTop flips; it also
        // runs on first composition, where false skips the scroll but still resets the offset.
        if (scrollToTop) {
            // Scroll back to the first item
            listState.scrollToItem(0)
        }
        // Reset the offset to show the app bar
        onOffsetChanged(pixelValue)
    }
    Box(
        Modifier
            .fillMaxSize()
            .nestedScroll(nestedScroll),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyVerticalGrid(
            GridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            state = listState,
        ) {
            // Sections with null content add no items; item keys come from titles, so titles must
            // be unique across all sections.
            sections.forEach { section ->
                section.content?.forEachIndexed { index, obj ->
                    val span = if (obj is ActionableGridViewData) 1 else 2
                    // ActionableGridViewData spans one of the two columns, so two such items share
                    // a row; every other type spans both.
                    item(
                        key = obj.title,
                        span = { GridItemSpan(span) },
                        contentType = obj.type,
                    ) {
                        // The index is the position within its own section, not within the grid;
                        // unmatched types still take a full-width slot but draw nothing.
                        when (obj) {
                            is ActionableViewData -> RowView(obj, index)
                            is ActionableGridViewData -> GridView(obj, index)
                            is HeadingViewData -> HeaderView(obj)
                            is CarouselViewData -> CarouselView(obj)
                            else -> {
                                // Do nothing
                            }
                        }
                    }
                }
            }
        }
    }
}
