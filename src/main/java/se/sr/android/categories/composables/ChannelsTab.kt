/*
 * Shows the channels tab from the view model's UI state, using the same app bar offset handling as
 * the all-programs tab. The bar height in pixels and the offset callback feed a nested-scroll
 * connection, and the full height is reported once on entry. States other than Loaded render an
 * empty full-size Spacer, while Loaded renders a lazy column of rows.
 */
package se.sr.android.categories.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewmodel.compose.viewModel
import se.sr.android.categories.viewmodels.ChannelsTabViewModel
import se.sr.android.ui.theme.composables.RowView
import se.sr.android.ui.theme.composables.rememberNestedScrollConnection
import se.sr.android.views.lists.ListItemViewData

@Composable
fun ChannelsTab(
    onOffsetChanged: (Float) -> Unit,
    appBarHeight: Dp,
    viewModel: ChannelsTabViewModel = viewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    // Remembered across recompositions, so the scroll position is kept when state updates redraw
    // the list.
    val lazyListState = rememberLazyListState()
    val density = LocalDensity.current
    val pixelValue = with(density) { appBarHeight.toPx() }
    val nestedScrollConnection =
        rememberNestedScrollConnection(
            onOffsetChanged,
            pixelValue,
        )

    LaunchedEffect(Unit) {
        onOffsetChanged(pixelValue)
    }
    when (val currentState = state) {
        ChannelsTabViewModel.ChannelsTabState.Loading,
        ChannelsTabViewModel.ChannelsTabState.Initial,
        ChannelsTabViewModel.ChannelsTabState.Error,
        -> {
            Spacer(modifier = Modifier.fillMaxWidth().fillMaxHeight())
        }

        is ChannelsTabViewModel.ChannelsTabState.Loaded -> {
            // The nestedScroll modifier lets the connection see this column's scroll deltas before
            // and after the column consumes them.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestedScrollConnection), state = lazyListState
            ) {
                currentState.content.forEachIndexed { index, itemData ->
                    item(key = itemData.title, contentType = itemData.type) {
                        // Every item must be ActionableViewData; any other subtype makes this cast
                        // throw.
                        RowView(
                            itemData as ListItemViewData.ActionableViewData,
                            index = index,
                        )

                    }
                }

            }
        }
    }

}
