/*
 * Shows a scrollable row of text tabs above a horizontal pager, both driven by the same
 * PagerState, so the highlighted tab follows the current page. Each tab's text reports its
 * laid-out width into a state list, which the indicator reads to match its length to the selected
 * label. Tab clicks only reach the caller, and each page gets the scroll-offset callback and app
 * bar height.
 */
package se.sr.android.categories.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

import se.sr.android.R
import se.sr.android.categories.composables.modifiers.customTabIndicatorOffset
import se.sr.android.ui.theme.H3
import se.sr.android.ui.theme.H4

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun SearchTabsView(
    tabs: List<String>,
    pagerState: PagerState,
    appBarHeight: Dp,
    onTabClick: (Int) -> Unit,
    onOffsetChanged: (scrollOffset: Float) -> Unit,
) {
    // Read during composition because the onTextLayout lambda below runs later, outside composable
    // scope, and needs density to turn pixels into Dp.
    val density = LocalDensity.current
    // Measured text width of each tab, used to size the selection indicator
    val tabWidths = remember(tabs.size) {
        // One slot per tab, all starting at 0.dp so the indicator can index any page before its
        // text has been laid out; the list is made again when the number of tabs changes.
        mutableStateListOf<Dp>().apply {
            repeat(tabs.size) { add(0.dp) }
        }
    }
    Column {
        // The indicator indexes both tabPositions and tabWidths by the current page, so it draws
        // at 0.dp width until that tab's text has been laid out once.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = colorResource(id = R.color.background_primary),
            contentColor = colorResource(id = R.color.foreground_primary),
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.customTabIndicatorOffset(
                        tabPositions[pagerState.currentPage],
                        tabWidths[pagerState.currentPage]
                    )
                )
            },
            divider = {},
        ) {
            tabs.forEachIndexed { index, item ->
                val selected = pagerState.currentPage == index

                // onClick only forwards the index, so the pager moves only if the caller scrolls
                // pagerState in response.
                Tab(
                    selected = selected,
                    onClick = { onTabClick(index) },
                    text = {
                        Text(
                            text = item,
                            onTextLayout = { textLayoutResult: TextLayoutResult ->
                                tabWidths[index] = with(density) {
                                    (textLayoutResult.size.width).toDp()
                                }
                            },
                            style = if (selected) {
                                // The selected style changes the text width, which triggers
                                // onTextLayout again and updates the stored width the indicator
                                // uses.
                                H3
                            } else {
                                H4
                            }
                        )
                    }
                )

            }
        }

        HorizontalPager(
            count = tabs.size,
            state = pagerState,
        ) { index ->
            when (index) {
                // Pages are chosen by position, so the tabs list must be in this order, and any
                // index above 2 shows an empty page.
                0 -> ExploreTab(onOffsetChanged, appBarHeight)
                1 -> AllProgramsTab(onOffsetChanged, appBarHeight)
                2 -> ChannelsTab(onOffsetChanged, appBarHeight)
            }
        }
    }
}
