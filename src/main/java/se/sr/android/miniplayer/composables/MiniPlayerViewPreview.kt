/*
 * Stacks five MiniPlayerView variants in a Column, spaced by StilTheme.dimensions.size2, without
 * the progress value that the MiniPlayerWithProgressBar sample passes. The entries cover EPISODE,
 * ARTICLE and three CHANNEL cases. These include empty title or subTitle strings, and one entry
 * that passes both imageUrl and a channelLogoAndColor Pair whose first value is -1.
 */
package se.sr.android.miniplayer.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.sr.designsystem.StilTheme
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent

@Composable
fun MiniPlayerViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MiniPlayerView(
            audioType = MiniPlayerInteractionEvent.SoundType.EPISODE,
            title = "P5 Historia",
            subTitle = "Kungam\u00f6rdaren som klev ut genom f\u00f6nstret och f\u00f6rsvann",
            imageUrl = "https://static-cdn.media.example/images/5343/9ecdb219-02f7-42d9-8610-dc8ff704dc9d.jpg?preset=256x256",
        )
        Spacer(Modifier.size(StilTheme.dimensions.size2))
        // In the first CHANNEL entry the title is an empty string, and the text is carried in
        // subTitle instead.
        MiniPlayerView(
            audioType = MiniPlayerInteractionEvent.SoundType.CHANNEL,
            title = "",
            subTitle = "Morgonpasset med en person och en annan person",
            isLive = true,
            channelLogoAndColor = Pair(2131231382, 2131100499),
        )
        Spacer(Modifier.size(StilTheme.dimensions.size2))
        MiniPlayerView(
            audioType = MiniPlayerInteractionEvent.SoundType.ARTICLE,
            title = "Toppnyheter",
            subTitle = "Det h\u00e4nder saker i v\u00e4rlden som vi pratar on i det h\u00e4r lilla ljudklippet",
            isPlaying = true,
            imageUrl = "https://static-cdn.media.example/images/5343/9ecdb219-02f7-42d9-8610-dc8ff704dc9d.jpg?preset=256x256",
        )
        Spacer(Modifier.size(StilTheme.dimensions.size2))
        // Uses the same Pair as the last CHANNEL entry in MiniPlayerPreview, but here the text
        // moves to title and subTitle is empty.
        MiniPlayerView(
            audioType = MiniPlayerInteractionEvent.SoundType.CHANNEL,
            title = "Klassisk morgon",
            subTitle = "",
            isLive = true,
            isPlaying = true,
            channelLogoAndColor = Pair(2131231376, 2131100498),
        )
        Spacer(Modifier.size(StilTheme.dimensions.size2))
        // Repeats the entry above but adds imageUrl and replaces the Pair's first value with -1
        // while keeping the second, so both inputs are given at once.
        MiniPlayerView(
            audioType = MiniPlayerInteractionEvent.SoundType.CHANNEL,
            title = "Klassisk morgon",
            subTitle = "",
            isLive = true,
            isPlaying = true,
            imageUrl = "https://static-cdn.media.example/images/5343/9ecdb219-02f7-42d9-8610-dc8ff704dc9d.jpg?preset=256x256",
            channelLogoAndColor = Pair(-1, 2131100498),
        )
    }
}
