/*
 * Shows a scrollable row of tab titles above a horizontal pager that renders each TabItem's
 * composable, and keeps the two in step through selectedTabIndex. Tapping a tab sets the index,
 * and an effect then scrolls the pager and reports the index through onTabChanged. When a swipe
 * settles, a second effect copies the pager's current page back into the index. The indicator is
 * placed from measured title widths, and the current page's title uses a larger text style.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.modifiers.customTabIndicatorOffset
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Previews the pager with two tabs whose pages have empty content.
 */
@UiModePreview
@Composable
fun PreviewSwipeableTabs() {
    val tabItems = listOf(
        TabItem("Kanaler") {},
        TabItem("Extra") {}

    )

    StilTheme {
        SwipeableTabRowPager(
            tabItems = tabItems,
            onTabChanged = {}
        )
    }
}

@Composable
fun SwipeableTabRowPager(
    tabItems: List<TabItem>,
    modifier: Modifier = Modifier,
    onTabChanged: (Int) -> Unit
) {
    // Both tab clicks and the settled pager page write this index, so it is the one selection
    // value shared by the effects below.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    // The page count is read from tabItems through the lambda, so the pager follows changes to the
    // list size.
    val pagerState = rememberPagerState(pageCount = { tabItems.size })
    val density = LocalDensity.current
    // Sized from tabItems and recreated when the tab count changes, so onTextLayout and the
    // indicator stay within range. Widths start at 0.dp until each
    // title's text is laid out.
    val tabWidths = remember(tabItems.size) { mutableStateListOf<Dp>().apply { repeat(tabItems.size) { add(0.dp) } } }

    // Keyed on the index, so it also runs on first composition and reports 0. If a swipe settles
    // on page 2, the index becomes 2, this effect scrolls to the page already shown and calls
    // onTabChanged(2).
    LaunchedEffect(selectedTabIndex) {
        pagerState.animateScrollToPage(selectedTabIndex)
        onTabChanged(selectedTabIndex)
    }

    // Pages passed during a tap-driven animateScrollToPage are ignored while scrolling is in
    // progress, so they cannot overwrite the tapped index.
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        if (!pagerState.isScrollInProgress) {
            selectedTabIndex = pagerState.currentPage
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator follows pagerState.currentPage rather than selectedTabIndex, and its width
        // comes from the title's laid-out text width in tabWidths.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier.wrapContentWidth(),
            containerColor = StilTheme.colors.backgroundPrimary,
            contentColor = StilTheme.colors.foregroundPrimary,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.PrimaryIndicator(
                    modifier = Modifier.customTabIndicatorOffset(tabPositions[pagerState.currentPage],
                        tabWidths[pagerState.currentPage])
                )
            },
            tabs = {
                tabItems.forEachIndexed { index, item ->
                    val textStyle = if (pagerState.currentPage == index) StilTheme.typography.h3 else StilTheme.typography.h4
                    Tab(
                        selected = index == selectedTabIndex,
                        onClick = { selectedTabIndex = index },
                        text = {
                            Text(
                                text = item.title,
                                color = StilTheme.colors.foregroundPrimary,
                                style = textStyle,
                                onTextLayout = { textLayoutResult ->
                                    tabWidths[index] = with(density) { textLayoutResult.size.width.toDp() }
                                }
                            )
                        }
                    )
                }
            }
        )
        // weight(1f) gives the pager all of the Column's height left below the tab row.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { page ->
            tabItems[page].composable()
        }
    }
}
