/*
 * Compose preview that stacks five PlaylistListItem variants in a top-aligned, start-aligned
 * Column. Each variant uses LoremIpsum placeholder text, a fixed "23 min" duration and a no-op
 * click lambda.
 */
package se.sr.android.player.playlist.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import kotlin.sequences.joinToString

@Preview
@Composable
fun PlaylistListItemColumn() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Baseline entry: short texts with both boolean flags false.
        PlaylistListItem(
            LoremIpsum(4).values.joinToString(),
            LoremIpsum(3).values.joinToString(),
            "23 min",
            "",
            "",
            false,
            false
        ) {}
        // Same texts as the baseline, with only the first flag set.
        PlaylistListItem(
            LoremIpsum(4).values.joinToString(),
            LoremIpsum(3).values.joinToString(),
            "23 min",
            "",
            "",
            true,
            false
        ) {}
        // Longer placeholder texts of 20 and 10 words show how the item handles long content.
        PlaylistListItem(
            LoremIpsum(20).values.joinToString(),
            LoremIpsum(10).values.joinToString(),
            "23 min",
            "",
            "",
            false,
            false
        ) {}
        // Adds the "08.00" string and sets the second flag.
        PlaylistListItem(
            LoremIpsum(4).values.joinToString(),
            LoremIpsum(3).values.joinToString(),
            "23 min",
            "08.00",
            "",
            false,
            true
        ) {}
        // Keeps the "08.00" string but sets both flags false, for comparison with the previous
        // entry.
        PlaylistListItem(
            LoremIpsum(4).values.joinToString(),
            LoremIpsum(3).values.joinToString(),
            "23 min",
            "08.00",
            "",
            false,
            false
        ) {}
    }
}
