/*
 * Holds one composable lambda that stacks two ChannelCard entries in a Column on the theme's
 * primary background, split by a theme-sized spacer. The first card is marked as playing and the
 * second is not.
 */
package se.sr.designsystem.composables.channel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.sr.designsystem.StilTheme

internal object ComposableSingletons {
    /**
     * Kept as a stored val, so the same lambda instance is reused on each access.
     */
    internal val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(StilTheme.colors.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The trailing positional arguments are 0 and two empty lambdas.
            ChannelCard(
                title = "P1",
                description = "Den talande kanalen blablabla",
                imageUrl = "https://via.placeholder.com/150",
                isPlaying = true,
                0,
                {},
                {},
            )

            // The gap comes from the theme's size2 dimension, not a fixed value.
            Spacer(Modifier.size(StilTheme.dimensions.size2))

            // This card has a much longer description than the first. It passes false and 1 where
            // the first passed true and 0.
            ChannelCard(
                title = "P2",
                description = "Den kanalen som spelar klassisk musik men den här gången så ska vi förklara vad de gör med många rader text så att folk kan verkligen veta vad de gör",
                imageUrl = "https://via.placeholder.com/150",
                isPlaying = false,
                1,
                {},
                {},
            )
        }
    }
}
