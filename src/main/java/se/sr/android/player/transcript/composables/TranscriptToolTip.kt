/*
 * Shows an information icon with a persistent plain tooltip that opens by itself when the
 * composable enters composition. The remembered TooltipState is shared between the auto-show
 * effect and TooltipBox, which anchors the bubble to the icon. The bubble is a rounded box in
 * inverted theme colours holding a string resource.
 */
package se.sr.android.player.transcript.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.android.R

/**
 * Used as both the horizontal and vertical padding inside the tooltip bubble.
 */
private val handsomeMargin = 8.dp

@Composable
internal fun TranscriptToolTip() {
    // isPersistent = true keeps the tooltip open rather than letting it dismiss after the short
    // timeout that non-persistent tooltips use.
    val tooltipState: TooltipState = rememberTooltipState(isPersistent = true)
    // show() is a suspending call, so it needs a coroutine. The Unit key runs it once each time
    // this enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        tooltipState.show()
    }

    // Remembered so the provider that places the bubble relative to the anchor icon isn't rebuilt
    // on each recomposition.
    val tooltipPositionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider()

    TooltipBox(
        positionProvider = tooltipPositionProvider,
        tooltip = {
            Box(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = dimensionResource(id = R.dimen.margin8),
                            topEnd = dimensionResource(id = R.dimen.margin8),
                            bottomStart = dimensionResource(id = R.dimen.margin8),
                            bottomEnd = dimensionResource(id = R.dimen.margin8)
                        )
                    )
                    .background(StilTheme.colors.backgroundPrimaryInverted)
                    .padding(handsomeMargin, handsomeMargin)
            ) {
                // Text and background both come from the inverted palette, which keeps the text
                // readable against the bubble in either theme.
                Text(
                    text = stringResource(R.string.text_transcript_toolTip),
                    style = StilTheme.typography.bodySmall,
                    color = StilTheme.colors.foregroundPrimaryInverted
                )
            }
        },
        state = tooltipState
    ) {
        Image(
            painter = painterResource(id = R.drawable.information_24),
            contentDescription = stringResource(R.string.text_miniplayer_playButton),
            modifier = Modifier.clickable {
            }
        )
    }
}
