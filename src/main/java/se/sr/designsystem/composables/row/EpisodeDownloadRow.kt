/*
 * Renders a full-width tappable row with a download button and a one-line action label, both
 * driven by caller-supplied state flows. The download state is collected once, and that value
 * feeds both the button and the choice of label. Progress is collected only for the button. Every
 * tap on the row goes to the single callback, and the row changes no state itself, so the caller
 * must update the flows for the display to change.
 */
package se.sr.designsystem.composables.row

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.DownloadButton
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.episode.DownloadState

@Composable
fun EpisodeDownloadRow(
    progress: StateFlow<Float>,
    downloadState: StateFlow<DownloadState>,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {
    // Lifecycle-aware collection pauses updates while the host lifecycle is below started, so the
    // row may show a stale state until it resumes.
    val downloadStateValue by downloadState.collectAsStateWithLifecycle()

    // Padding comes after background and clickable in the chain, so the padded area is still
    // coloured and still reacts to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(StilTheme.colors.backgroundPrimary)
            .clickable(
                remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = onClicked
            )
            .padding(vertical = StilTheme.dimensions.margin2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DownloadButton(
            progress = progress.collectAsStateWithLifecycle().value,
            downloadState = downloadStateValue
        )
        Spacer(
            modifier = Modifier.size(StilTheme.dimensions.size1)
        )

        Text(
            text = when (downloadStateValue) {
                DownloadState.Downloading -> stringResource(R.string.bottom_menu_cancel_download)
                DownloadState.Downloaded -> stringResource(R.string.bottom_menu_remove_download)
                DownloadState.None,
                is DownloadState.Failed -> stringResource(R.string.bottom_menu_episode_download)
            },
            color = StilTheme.colors.foregroundPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = StilTheme.typography.headingMedium
        )
    }
}

@UiModePreview
@Composable
fun PreviewEpisodeDownloadRow() {
    StilTheme {
        // Fixed flows at zero progress and None mean the preview only shows the download label.
        EpisodeDownloadRow(
            progress = MutableStateFlow(0f),
            downloadState = MutableStateFlow(DownloadState.None),
            onClicked = {}
        )
    }
}
