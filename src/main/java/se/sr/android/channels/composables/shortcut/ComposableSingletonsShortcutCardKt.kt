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
     * with the current density. At density 2, textLeftX is 0.5 × 2 × 83 = 83 px and
     * playPauseRadius is 6 px. Changing width means changing every 50.dp here too.
     */
    @Suppress("ktlint:standard:backing-property-naming", "UNCHECKED_CAST")
    @JvmField
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-2049628312, false) @Composable {
        // Positions are given as hundredths of the card width
        ShortcutCard(
            shortcut = Channel(
                id = 132,
                name = "P1",
                urlLabel = null,
                programInfo = "info",
                type = Channel.Type.NATIONAL,
                statisticsKey = "stat_key",
                imageUrl = Uri.parse("uri"),
                openUrl = null,
                analyticsLabels = null,
            ),
            onPlay = {},
            width = 50.dp,
            currentlyPlayingId = 132,
            gradientWidthMultiplier = 1,
            textLeftX = with(LocalDensity.current) { (50.dp / 100f).toPx() * 83 },
            textCenterY = with(LocalDensity.current) { (50.dp / 100f).toPx() * 12 },
            playPauseCenterY = with(LocalDensity.current) { (50.dp / 100f).toPx() * 74 },
            playPauseRadius = with(LocalDensity.current) { (50.dp / 100f).toPx() * 6 },
            playPauseArrowSize = with(LocalDensity.current) { (50.dp / 100f).toPx() * 4 },
            playPauseArrowLeftX = with(LocalDensity.current) { (50.dp / 100f).toPx() * 2 },
        )
    } as Function2<Composer, Int, Unit>
}
