/*
 * Holds two stored composable lambdas that each render ChannelItemRowLarge with identical channel
 * arguments, no-op callbacks and labelSmallStrong typography, differing only in inEditMode, which
 * is false in lambda_1 and true in lambda_2. As vals on an object, each lambda is created once and
 * reused on every invocation.
 */
package se.sr.android.channels.composables.rowlarge

import android.net.Uri
import androidx.compose.runtime.Composable
import se.sr.designsystem.StilTheme
import se.sr.domain.models.channel.Channel

object ComposableSingletonsChannelItemRowLargeKt {
    internal val lambda_1: @Composable () -> Unit = {
        ChannelItemRowLarge(
            channel = Channel(1, "kanal 1", null, "info", Channel.Type.NATIONAL, "statkey", Uri.parse("uri"), null, null),
            onSelect = {},
            onFavoriteClick = {},
            onLongClick = {},
            isSelected = false,
            typography = StilTheme.typography.labelSmallStrong,
            inEditMode = false,
            // Drawable resource id of the placeholder image
            placeholderRes = 2131230954
        )
    }

    /**
     * Differs from lambda_1 only in inEditMode, so any visual difference between the two comes
     * from that flag alone.
     */
    internal val lambda_2: @Composable () -> Unit = {
        ChannelItemRowLarge(
            channel = Channel(1, "kanal 1", null, "info", Channel.Type.NATIONAL, "statkey", Uri.parse("uri"), null, null),
            onSelect = {},
            onFavoriteClick = {},
            onLongClick = {},
            isSelected = false,
            typography = StilTheme.typography.labelSmallStrong,
            inEditMode = true,
            // Drawable resource id of the placeholder image
            placeholderRes = 2131230954,
        )
    }
}
