/*
 * Holds one stored composable lambda that renders ChannelItemRowLargeP4Select with
 * labelSmallStrong typography and callbacks that do nothing when invoked.
 */
package se.sr.android.channels.composables.rowlarge

import androidx.compose.runtime.Composable
import se.sr.designsystem.StilTheme

object ComposableSingletonsChannelItemRowLargeP4SelectKt {
    internal val lambda_1: @Composable () -> Unit = {
        ChannelItemRowLargeP4Select(
            typography = StilTheme.typography.labelSmallStrong,
            onSelect = {},
            onFavoriteClick = {}
        )
    }
}
