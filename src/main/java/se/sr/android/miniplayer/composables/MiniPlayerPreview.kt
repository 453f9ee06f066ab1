/*
 * Stacks four MiniPlayerWithProgressBar variants on a black Column background, separated by
 * Spacers sized from StilTheme.dimensions.size2. Each call sets a different progress value and
 * SoundType, so EPISODE, CHANNEL and ARTICLE entries appear together. The isLive and isPlaying
 * flags are turned on in different combinations across the entries. The EPISODE and ARTICLE
 * entries pass imageUrl, while the CHANNEL entries pass channelLogoAndColor instead.
 */
package se.sr.android.miniplayer.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import se.sr.designsystem.StilTheme
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent

@Composable
fun MiniPlayerPreview() {
    Column(
        modifier = Modifier.background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The EPISODE entry sets neither isLive nor isPlaying, so both keep the defaults of
        // MiniPlayerWithProgressBar.
        MiniPlayerWithProgressBar(
            progress = 0.5f,
            audioType = MiniPlayerInteractionEvent.SoundType.EPISODE,
            title = "P5 Historia",
            subTitle = "Kungam\u00f6rdaren som klev ut genom f\u00f6nstret och f\u00f6rsvann",
            imageUrl = "https://static-cdn.media.example/images/5343/9ecdb219-02f7-42d9-8610-dc8ff704dc9d.jpg?preset=256x256"
            )
        Spacer(Modifier.size(StilTheme.dimensions.size2))
        // The CHANNEL entry has no subTitle and sets isLive to true; it passes channelLogoAndColor
        // as a Pair instead of imageUrl.
        MiniPlayerWithProgressBar(
            progress = 0.8f,
            audioType = MiniPlayerInteractionEvent.SoundType.CHANNEL,
            title = "Morgonpasset med en person och en annan person",
            isLive = true,
            channelLogoAndColor = Pair(2131231382, 2131100499)
        )
        Spacer(Modifier.size(StilTheme.dimensions.size2))
        // The ARTICLE entry sets isPlaying but not isLive, the reverse of the CHANNEL entry above.
        MiniPlayerWithProgressBar(
            progress = 0.2f,
            audioType = MiniPlayerInteractionEvent.SoundType.ARTICLE,
            title = "Toppnyheter",
            subTitle = "Det h\u00e4nder saker i v\u00e4rlden som vi pratar on i det h\u00e4r lilla ljudklippet",
            isPlaying = true,
            imageUrl = "https://static-cdn.media.example/images/5343/9ecdb219-02f7-42d9-8610-dc8ff704dc9d.jpg?preset=256x256"
        )
        Spacer(Modifier.size(StilTheme.dimensions.size2))
        // Same channel layout as above, in the playing state.
        MiniPlayerWithProgressBar(
            progress = 0.9f,
            audioType = MiniPlayerInteractionEvent.SoundType.CHANNEL,
            title = "Klassisk morgon",
            isLive = true,
            isPlaying = true,
            channelLogoAndColor = Pair(2131231376, 2131100498)
        )
    }
}
