/*
 * Draws the start page's top tab row and keeps it in step with a PagerState. StilTabRow measures
 * its available width and picks either a Material TabRow on wide screens or CustomScrollableTabRow
 * on narrow ones. Both get the same pager state, tab supplier, coroutine scope and tracking
 * callback. In the wide layout, each tab click scrolls the pager on the given scope and reports
 * the choice through trackTab, which turns the tab into a navigation event. The pager's current
 * page decides which tab is selected, drawn bold and underlined.
 */
package se.sr.android.start.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.sr.designsystem.StilTheme
import se.sr.domain.models.start.StartPageTopTab
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.Events

/**
 * Previews only the narrow layout: a five-page pager that starts on page 1 (Podcasts), with five
 * tabs to match.
 */
@PreviewScreenSizes
@Composable
private fun PreviewStilTabRow() {
    StilTheme {
        BoxWithConstraints(
            modifier =
                Modifier
                    .background(StilTheme.colors.backgroundPrimary)
                    .fillMaxSize(),
        ) {
            // Mirrors StilTabRow's narrow branch; there is no else, so preview sizes at or above
            // mediumScreen show only the background.
            if (maxWidth < StilTheme.dimensions.mediumScreen) {
                CustomScrollableTabRow(
                    rememberPagerState(
                        initialPage = 1,
                        pageCount = { 5 },
                    ),
                    {
                        listOf(
                            StartPageTopTab.News,
                            StartPageTopTab.Podcasts,
                            StartPageTopTab.Channels,
                            StartPageTopTab.Local,
                            StartPageTopTab.Sport,
                        )
                    },
                    androidx.compose.runtime
                        .rememberCoroutineScope(),
                    { },
                )
            }
        }
    }
}

/**
 * Emits one Tab per supplied entry, using the list position as the pager page index, so the tab
 * order must match the pager's page order.
 */
@Composable
private fun StilTab(
    pagerState: PagerState,
    availableTabs: () -> List<StartPageTopTab>,
    scope: CoroutineScope,
    trackTabSelected: (Events) -> Unit,
) {
    // The remember keys keep each click lambda the same across recompositions; it is rebuilt only
    // when one of the keys changes.
    availableTabs().forEachIndexed { index, tab ->
        val clickHandler =
            remember(
                scope,
                index,
                availableTabs,
                pagerState,
                tab,
                trackTabSelected,
            ) {
                {
                    // scrollToPage suspends, so it runs on the given scope, while the tracking
                    // call below runs at once without waiting for the scroll.
                    scope.launch {
                        // The tab list may have changed since this handler was remembered
                        if (index < availableTabs().size) {
                            // For example, if the list shrank from five tabs to three, a handler
                            // still holding index 4 skips the scroll, but its tab is still
                            // tracked.
                            pagerState.scrollToPage(index)
                        }
                    }
                    trackTab(tab, trackTabSelected)
                }
            }
        // Selection is shown through text weight and the row's indicator, not through the tab's
        // content color.
        Tab(
            modifier = Modifier.wrapContentWidth(),
            selected = pagerState.currentPage == index,
            selectedContentColor = Color.Unspecified,
            onClick = clickHandler,
            content = {
                Text(
                    modifier =
                        Modifier
                            .wrapContentHeight()
                            .padding(bottom = StilTheme.dimensions.size1),
                    text = tab.name,
                    style =
                        if (index ==
                            pagerState.currentPage
                        ) {
                            // Only the tab whose index equals the pager's current page gets the
                            // strong heading style.
                            StilTheme.typography.headingMediumStrong
                        } else {
                            StilTheme.typography.headingMedium
                        },
                    color = StilTheme.colors.foregroundPrimary,
                    maxLines = 1,
                )
            },
        )
    }
}

/**
 * Wide screens get a fixed TabRow, and anything narrower than mediumScreen gets
 * CustomScrollableTabRow.
 */
@Composable
fun StilTabRow(
    pagerState: PagerState,
    availableTabs: () -> List<StartPageTopTab>,
    scope: CoroutineScope,
    trackTabSelected: (Events) -> Unit,
) {
    BoxWithConstraints {
        if (maxWidth >= StilTheme.dimensions.mediumScreen) {
            // The indicator reads tabPositions at the pager's current page directly, so that page
            // must be a valid tab index.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = StilTheme.colors.backgroundPrimary,
                indicator = { tabPositions ->
                    with(TabRowDefaults) {
                        // Draws a thin line, size0 high, in the text color under the current tab,
                        // and the divider is left empty.
                        SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                            height = StilTheme.dimensions.size0,
                            color = StilTheme.colors.foregroundPrimary,
                        )
                    }
                },
                divider = { },
                tabs = {
                    StilTab(
                        pagerState,
                        availableTabs,
                        scope,
                        trackTabSelected,
                    )
                },
            )
        } else {
            // The narrow layout gets the same four arguments unchanged.
            CustomScrollableTabRow(
                pagerState,
                availableTabs,
                scope,
                trackTabSelected,
            )
        }
    }
}

/**
 * Because this when is used as an expression with no else branch, adding a StartPageTopTab value
 * fails to compile until it is mapped here.
 */
fun trackTab(
    tab: StartPageTopTab,
    trackTabSelected: (Events) -> Unit,
) {
    val topTab =
        when (tab) {
            StartPageTopTab.News ->
                EventParameters.TopTab(
                    value = EventParameters.TopTab.Type.News,
                )

            StartPageTopTab.Podcasts ->
                EventParameters.TopTab(
                    value = EventParameters.TopTab.Type.Podcasts,
                )

            StartPageTopTab.Channels ->
                EventParameters.TopTab(
                    value = EventParameters.TopTab.Type.Channels,
                )

            StartPageTopTab.Local ->
                EventParameters.TopTab(
                    value = EventParameters.TopTab.Type.Local,
                )

            StartPageTopTab.Sport ->
                EventParameters.TopTab(
                    value = EventParameters.TopTab.Type.Sport,
                )
        }
    // Wraps the mapped tab in a navigation event and sends it to the callback once for each call.
    trackTabSelected(Events.MainNavigation.NavigateWithTopTab(topTab))
}
