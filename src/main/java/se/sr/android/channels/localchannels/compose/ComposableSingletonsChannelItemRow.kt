/*
 * Holds a composable lambda that stacks three ChannelItemRow calls in a Column. Each call gets
 * fixed sample values and empty callbacks, so a single preview shows several row variants one
 * under another.
 */
@file:Suppress("DANGEROUS_CHARACTERS")

package se.sr.android.channels.localchannels.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.android.R

// region Preview
object `ComposableSingletons$ChannelItemRowKt` {
    internal val `lambda-1`: @Composable() (() -> Unit) = {
        Column {
            // Typical case: short title texts, LoremIpsum(10) words joined into one string, 50 and
            // false, with a drawable resource set.
            ChannelItemRow(
                "Talkshow i P1",
                "P1",
                2131100497,
                LoremIpsum(10).values.joinToString(),
                50,
                {},
                {},
                {},
                {},
                false,
                null,
                R.drawable.ic_playing_channel_indicator,
                "16.00",
                "17.00",
            )
            // Covers the null case: the first and fourth arguments are null, the int is 0 and the
            // flag is true.
            ChannelItemRow(
                null,
                "P2",
                2131100498,
                null,
                0,
                {},
                {},
                {},
                {},
                true,
                null,
                R.drawable.sr_voice_assistant_mic,
                "16.00",
                "18.00",
            )
            // Long LoremIpsum(20) strings in every text slot stress the layout, and the drawable
            // argument is null.
            ChannelItemRow(
                LoremIpsum(20).values.joinToString(),
                LoremIpsum(20).values.joinToString(),
                456,
                LoremIpsum(20).values.joinToString(),
                50,
                {},
                {},
                {},
                {},
                false,
                null,
                null,
                "16.00",
                "17.00",
            )
        }
    }
}
// endregion Preview
