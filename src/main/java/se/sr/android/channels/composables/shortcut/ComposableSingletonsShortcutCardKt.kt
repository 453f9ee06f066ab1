package se.sr.android.channels.composables.shortcut

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import se.sr.domain.models.channel.Channel

/**
 * Holds the ShortcutCard lambda so it is created once and reused.
 */
object `ComposableSingletons$ShortcutCardKt` {

    /**
     * Each position is a whole number of hundredths of the 50 dp width (0.5 dp each), converted
     * with the current density. At density 2, yOffset is 0.5 × 2 × 83 = 83 px and
     * xBarOffset is 6 px. Changing size means changing every 50.dp here too.
     */
    @Suppress("ktlint:standard:backing-property-naming", "UNCHECKED_CAST")
    @JvmField
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-2049628312, false) @Composable {
        // Positions are given as hundredths of the card width
        ShortcutCard(
            channel = Channel(
                id = 132,
                name = "P1",
                color = null,
                info = "info",
                type = Channel.Type.NATIONAL,
                statKey = "stat_key",
                soundUrl = Uri.parse("uri"),
                channelPageUrl = null,
                imageUrl = null,
            ),
            onPlayChannel = {},
            size = 50.dp,
            currentLiveItem = 132,
            animationValue = 1,
            yOffset = with(LocalDensity.current) { (50.dp / 100f).toPx() * 83 },
            height = with(LocalDensity.current) { (50.dp / 100f).toPx() * 12 },
            xOffset = with(LocalDensity.current) { (50.dp / 100f).toPx() * 74 },
            xBarOffset = with(LocalDensity.current) { (50.dp / 100f).toPx() * 6 },
            width = with(LocalDensity.current) { (50.dp / 100f).toPx() * 4 },
            cornerRadius = with(LocalDensity.current) { (50.dp / 100f).toPx() * 2 },
        )
    } as Function2<Composer, Int, Unit>
}
