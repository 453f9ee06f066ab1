/*
 * Draws a horizontally scrolling row of start-page tabs that is bound to a pager. Tapping a tab
 * scrolls the pager to that page, animates the row so the tab sits near the start, and passes the
 * tab and the tracking callback to trackTab. The caller's PagerState and the row's own
 * LazyListState are the shared state, and the pager's currentPage decides which tab gets bold text
 * and a thick underline. A thin full-width divider runs under the row, and a preview shows three
 * tabs.
 */
package se.sr.android.start.composable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.domain.models.start.StartPageTopTab
import se.sr.tracker.model.Events

/**
 * availableTabs is a function, so the list is read both when the items are built and again at tap
 * time.
 */
@Composable
fun CustomScrollableTabRow(
    pagerState: PagerState,
    availableTabs: () -> List<StartPageTopTab>,
    scope: CoroutineScope,
    trackTabSelected: (Events) -> Unit
) {
    // maxWidth from this box sets the scroll offset; for example, a 400dp row at density 2 gives
    // 800px / 4 = 200px.
    BoxWithConstraints {
        val lazyRowListState = rememberLazyListState()
        // A selected tab is scrolled to a quarter of the row width from the start edge
        val scrollOffsetInPx = (LocalDensity.current.run {
            maxWidth.toPx()
        } / 4).toInt()
        val defaultTextPadding = StilTheme.dimensions.size1

        Column {
            // The content lambda is rebuilt only when one of these keys changes. Each item reads
            // pagerState.currentPage itself, so a page change restyles the tabs without rebuilding
            // the lambda.
            val lazyTabs = remember<LazyListScope.() -> Unit>(
                availableTabs, scope, pagerState, lazyRowListState, scrollOffsetInPx, trackTabSelected, defaultTextPadding
            ) {
                {
                    // A fixed 8dp spacer comes first in the row, ahead of every tab.
                    item {
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    availableTabs().forEachIndexed { index, topTab ->
                        item {
                            // IntrinsicSize.Min makes the column as wide as its label, so the
                            // underline's fillMaxWidth matches the text width.
                            Column(modifier = Modifier
                                .width(IntrinsicSize.Min)
                                .clickable {
                                    scope.launch {
                                        // The tab list is re-read here, so a list that shrank
                                        // after this item was built cannot make the pager scroll
                                        // past its end.
                                        if (index < availableTabs().size) {
                                            pagerState.scrollToPage(index)
                                        }
                                    }
                                    // This is a separate coroutine, so the row animation runs
                                    // alongside the pager scroll instead of waiting for it.
                                    scope.launch {
                                        lazyRowListState.animateScrollToItem(index, -scrollOffsetInPx)
                                    }
                                    // Tracking runs at once on tap, before either scroll has
                                    // finished.
                                    trackTab(topTab, trackTabSelected)
                                }) {
                                val textStyle = if (index == pagerState.currentPage) {
                                    StilTheme.typography.headingMediumStrong
                                } else {
                                    StilTheme.typography.headingMedium
                                }

                                Text(
                                    text = topTab.name,
                                    color = StilTheme.colors.foregroundPrimary,
                                    modifier = Modifier.padding(
                                        start = defaultTextPadding,
                                        end = defaultTextPadding,
                                        bottom = StilTheme.dimensions.size0
                                    ),
                                    maxLines = 1,
                                    style = textStyle,
                                )

                                // Unselected tabs get a 4dp spacer in place of the 4dp underline,
                                // so every tab keeps the same height and labels do not shift when
                                // the selection changes.
                                if (index == pagerState.currentPage) {
                                    HorizontalDivider(
                                        modifier = Modifier.fillMaxWidth(),
                                        thickness = if (index == pagerState.currentPage) 4.dp else 0.5.dp,
                                        color = StilTheme.colors.foregroundPrimary
                                    )
                                } else {
                                    Spacer(modifier = Modifier.size(4.dp))
                                }
                            }
                        }
                    }
                }
            }

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = lazyRowListState,
                content = lazyTabs
            )
            // The selected tab's underline sits just above this thin baseline.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = StilTheme.colors.foregroundTertiary
            )
        }
    }
}

@PreviewScreenSizes
@Composable
private fun PreviewCustomScrollableTabRow() {
    StilTheme {
        // The page count of 3 matches the three preview tabs.
        val pagerState = rememberPagerState(pageCount = {
            3
        })

        val scope = rememberCoroutineScope()
        val availableTabs = { listOf(StartPageTopTab.News, StartPageTopTab.Podcasts, StartPageTopTab.Channels) }

        CustomScrollableTabRow(
            pagerState = pagerState,
            availableTabs = availableTabs,
            scope = scope,
            trackTabSelected = {}
        )

    }
}
