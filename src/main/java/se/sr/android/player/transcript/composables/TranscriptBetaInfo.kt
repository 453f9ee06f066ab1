/*
 * Draws a full-width header row for the transcript, with the transcript headline on the left and a
 * beta badge on the right, over the theme's primary background color. A preview renders the row
 * inside StilTheme.
 */
package se.sr.android.player.transcript.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.StilBadge
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.R

@Composable
fun TranscriptBetaInfo() {
    // SpaceBetween puts the two children at opposite ends of the full width. Vertical centering
    // lines up the text and the badge even when their heights differ.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = StilTheme.colors.backgroundPrimary),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.headline_player_transcript),
            color = StilTheme.colors.foregroundPrimary,
            style = StilTheme.typography.labelSmallStrong,
        )
        StilBadge(stringResource(id = R.string.beta))
    }
}

@UiModePreview
@Composable
private fun PreviewTranscriptBetaInfo() {
    StilTheme {
        TranscriptBetaInfo()
    }
}
