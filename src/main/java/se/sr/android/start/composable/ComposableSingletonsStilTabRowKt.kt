/*
 * Keeps two composable lambdas for the StilTabRow as shared instances. One is a themed horizontal
 * divider. The other renders the row with hard-coded sample data.
 */
package se.sr.android.start.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme
import se.sr.domain.models.start.StartPageTopTab
import se.sr.tracker.model.Events

internal object ComposableSingletonsStilTabRowKt {
    /**
     * The divider uses the theme's tertiary foreground colour and is inset on both sides by the
     * margin2 dimension.
     */
    internal val lambda1: @Composable () -> Unit = {
        HorizontalDivider(
            color = StilTheme.colors.foregroundTertiary,
            modifier = Modifier.padding(horizontal = StilTheme.dimensions.margin2),
        )
    }

    /**
     * Uses the same inputs as the scrollable row sample. The pager is at page 0 with a page count
     * of zero, five tabs are supplied through a lambda, the coroutine scope is remembered, and
     * events are discarded.
     */
    internal val lambda2: @Composable () -> Unit = {
        val pagerState = rememberPagerState(0, 0f, { 0 })
        val availableTabs = {
            listOf(
                StartPageTopTab.News,
                StartPageTopTab.Podcasts,
                StartPageTopTab.Channels,
                StartPageTopTab.Local,
                StartPageTopTab.Sport,
            )
        }
        val coroutineScope = rememberCoroutineScope()
        val events: (Events) -> Unit = {}

        StilTabRow(
            pagerState,
            availableTabs,
            coroutineScope,
            events,
        )
    }
}
