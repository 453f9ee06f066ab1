/*
 * Keeps two composable lambdas as shared instances. One is a spacer sized by the theme's size2
 * dimension, for use inside lazy list items. The other renders CustomScrollableTabRow with fixed
 * sample inputs.
 */
package se.sr.android.start.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme
import se.sr.domain.models.start.StartPageTopTab
import se.sr.tracker.model.Events

internal object ComposableSingletonsCustomScrollableTabRowKt {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.size(StilTheme.dimensions.size2))
    }

    /**
     * The pager state starts at page 0 with offset 0 and reports a page count of zero, so it does
     * not match the five tabs. The tabs come from a lambda that returns a fixed list, and the
     * event callback ignores every event.
     */
    internal val lambda2: @Composable () -> Unit = {
        val scrollState = rememberPagerState(0, 0f, { 0 })
        val availableTabs = {
            listOf(
                StartPageTopTab.News,
                StartPageTopTab.Podcasts,
                StartPageTopTab.Channels,
                StartPageTopTab.Local,
                StartPageTopTab.Sport,
            )
        }
        val scope = rememberCoroutineScope()

        val events: (Events) -> Unit = {}
        CustomScrollableTabRow(
            scrollState,
            availableTabs,
            scope,
            events,
        )
    }
}
