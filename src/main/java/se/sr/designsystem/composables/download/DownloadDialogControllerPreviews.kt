/*
 * Renders four Compose previews of DownloadDialogController inside StilPreview, one for each
 * DownloadDialogVisibleState used here. Each preview hands the controller a MutableStateFlow
 * holding one fixed state that nothing ever updates, so it shows a single still frame of that
 * state. onAction is an empty lambda, so any tap in the preview does nothing.
 */
package se.sr.designsystem.composables.download

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.sr.designsystem.StilPreview
import se.sr.domain.models.episode.Episode
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Preview of the controller with the dialog hidden. The state passed through MutableStateFlow is NotVisible,
 * so the preview is expected to draw only the theme's primary background.
 */
@Preview @Composable
private fun NotVisible() = StilPreview {
    // Because the flow is created inline and never written to, this frame stays hidden no matter
    // what the controller does.
    DownloadDialogController(
        downloadClicked = MutableStateFlow(DownloadDialogVisibleState.NotVisible),
        onAction = {}
    )
}

/**
 * Shows the dialog for removing a download. The state carries an Episode built from positional
 * placeholder values: id 1, an image whose Uri is parsed from an empty string, a Date at epoch
 * zero, empty lists, BROADCAST audio with no files, and false as the last argument.
 */
@Preview @Composable
private fun DeleteDownloadedVisible() = StilPreview {
    DownloadDialogController(
        downloadClicked = MutableStateFlow(
            DownloadDialogVisibleState.DeleteDownloadedVisible(
                Episode(
                    1,
                    "title",
                    "short_ description",
                    null,
                    Episode.Image(null, Uri.parse(""), null),
                    null,
                    null,
                    null,
                    null,
                    emptyList(),
                    null,
                    Date(0L),
                    null,
                    null,
                    Episode.Audios(Episode.SoundFileType.BROADCAST, emptyList()),
                    false
                )
            )
        ),
        onAction = {}
    )
}

/**
 * Uses the same placeholder Episode as the other visible previews. The arguments are positional,
 * so any change to Episode's constructor must be made in all three copies or these previews stop
 * compiling.
 */
@Preview @Composable
private fun SelectSoundfileVisible() = StilPreview {
    DownloadDialogController(
        downloadClicked = MutableStateFlow(
            DownloadDialogVisibleState.SelectSoundfileVisible(
                Episode(
                    1,
                    "title",
                    "short_ description",
                    null,
                    Episode.Image(null, Uri.parse(""), null),
                    null,
                    null,
                    null,
                    null,
                    emptyList(),
                    null,
                    Date(0L),
                    null,
                    null,
                    Episode.Audios(Episode.SoundFileType.BROADCAST, emptyList()),
                    false
                )
            )
        ),
        onAction = {}
    )
}

/**
 * Shows the Wi-Fi download settings state, with the same placeholder Episode so that only the
 * state type differs from the other previews.
 */
@Preview @Composable
private fun WifiDownloadSettingsVisible() = StilPreview {
    DownloadDialogController(
        downloadClicked = MutableStateFlow(
            DownloadDialogVisibleState.WifiDownloadSettingsVisible(
                Episode(
                    1,
                    "title",
                    "short_ description",
                    null,
                    Episode.Image(null, Uri.parse(""), null),
                    null,
                    null,
                    null,
                    null,
                    emptyList(),
                    null,
                    Date(0L),
                    null,
                    null,
                    Episode.Audios(Episode.SoundFileType.BROADCAST, emptyList()),
                    false
                )
            )
        ),
        onAction = {}
    )
}
