package se.sr.android.channels.composables.shortcut

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import se.sr.android.channels.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.tooltip.StilSmallTooltip
import se.sr.domain.models.channel.Channel

/**
 * One step of the equalizer bars; the bars run through the 16 steps of BAR_HEIGHT_PERCENTAGES.
 */
private const val BAR_STEP_MILLIS = 100

/**
 * A row of square shortcut cards, one per channel; a tap plays the channel. The card of the
 * channel that is live in the player shows equalizer bars, moving while it plays.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChannelShortcutCarousel(
    channels: List<Channel>,
    onPlayShortcutClicked: (Channel) -> Unit,
    shortcutCardWidth: Dp,
    currentLiveItemId: Int,
    currentIsPlayingState: Boolean,
    cellGutter: Dp,
    shouldPresentShortcutTooltip: Boolean,
    onSeenShortcutTooltip: () -> Unit,
) {
    val steps = BAR_HEIGHT_PERCENTAGES[0].size
    // Paused, the bars stand still at the first step.
    val animationValue = if (currentIsPlayingState) {
        val transition = rememberInfiniteTransition(label = "shortcut bars")
        val step = transition.animateValue(
            initialValue = 0,
            targetValue = steps,
            typeConverter = Int.VectorConverter,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = steps * BAR_STEP_MILLIS, easing = LinearEasing),
            ),
            label = "shortcut bar step",
        )
        // The end value equals steps for one frame; it wraps to the first step.
        step.value % steps
    } else {
        0
    }

    // Bar geometry in pixels, as parts of the card side: four bars in the lower left corner.
    val cardSide = with(LocalDensity.current) { shortcutCardWidth.toPx() }
    val barWidth = cardSide * 0.06f
    val barHeight = cardSide * 0.2f
    val margin = cardSide * 0.08f

    val tooltipState = rememberTooltipState(isPersistent = true)
    if (shouldPresentShortcutTooltip) {
        LaunchedEffect(Unit) {
            launch { tooltipState.show() }
            // Seen once the user has dismissed it; the flag then stops it from showing again.
            snapshotFlow { tooltipState.isVisible }.dropWhile { !it }.first { !it }
            onSeenShortcutTooltip()
        }
    }

    TooltipBox(
        positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
        tooltip = {
            StilSmallTooltip(text = stringResource(R.string.channel_shortcut_tooltip))
        },
        state = tooltipState,
    ) {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(cellGutter),
        ) {
            item {
                Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
            }
            items(channels) { channel ->
                ShortcutCard(
                    channel = channel,
                    onPlayChannel = onPlayShortcutClicked,
                    size = shortcutCardWidth,
                    currentLiveItem = currentLiveItemId,
                    animationValue = animationValue,
                    yOffset = cardSide - margin - barHeight,
                    height = barHeight,
                    xOffset = margin,
                    xBarOffset = barWidth * 1.5f,
                    width = barWidth,
                    cornerRadius = barWidth / 2,
                )
            }
            item {
                Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
            }
        }
    }
}
