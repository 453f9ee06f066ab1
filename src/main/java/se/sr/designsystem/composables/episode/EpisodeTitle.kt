package se.sr.designsystem.composables.episode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Usage: Use this title at the start of the EpisodeCard
 * @param [modifier] The Modifier to be applied
 * @param [programName] The program name String to be displayed
 * @param [showProgramName] Boolean if program name will be displayed
 * @param [isDisabled] Boolean to set disabled state, with alpha
 * @param [episodeTitle] The episode title String to be displayed
 */
@Composable
fun EpisodeTitle(
    modifier: Modifier = Modifier,
    programName: String,
    showProgramName: Boolean,
    isDisabled: Boolean,
    episodeTitle: String
) {
    // A blank program name counts as absent even when showing is requested, so whitespace never
    // produces an empty label line.
    val episodeHasProgramName = programName.isNotBlank() && showProgramName

    // With no program name the single title line is centred vertically; with one, both lines stack
    // from the top.
    Column(
        modifier = modifier,
        verticalArrangement = if (episodeHasProgramName) Arrangement.Top else Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        if (episodeHasProgramName) {
            // The program name is uppercased for display only and clipped to one line, leaving the
            // title up to two lines.
            Text(
                modifier = Modifier
                    .alpha(if (isDisabled) 0.5f else 1f),
                text = programName.uppercase(),
                style = StilTheme.typography.labelXSmallStrong,
                color = StilTheme.colors.foregroundPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The disabled state uses the same alpha of 0.5 as the program name, so both lines dim
        // together.
        Text(
            modifier = Modifier.alpha(if (isDisabled) 0.5f else 1f),
            text = episodeTitle,
            style = StilTheme.typography.headingSmallStrong,
            color = StilTheme.colors.foregroundPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@UiModePreview
@Composable
private fun PreviewEpisodeTitle() {
    StilTheme {
        EpisodeTitle(
            modifier = Modifier,
            programName = "Podcast namn",
            showProgramName = true,
            isDisabled = false,
            episodeTitle = "Avsnitt 6: Ultrakapitalism",
        )
    }
}
