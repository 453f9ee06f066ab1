/*
 * Shows one of three download dialogs, picked by the current value of a visibility StateFlow, and
 * turns each button tap or dismissal into a DownloadDialogAction passed to onAction. The
 * controller only reads the flow and never writes it. A dialog therefore stays on screen until the
 * flow's owner emits a new state, for example NotVisible after an Abort.
 */
package se.sr.designsystem.composables.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.domain.models.episode.broadcastSoundfileOrNull
import se.sr.domain.models.episode.podSoundfileOrNull

@Composable
fun DownloadDialogController(
    downloadClicked: StateFlow<DownloadDialogVisibleState>,
    onAction:(DownloadDialogAction) -> Unit,
) {

    // Collection is lifecycle-aware, so while the lifecycle is below STARTED no new values are
    // collected, and the latest value is picked up when it resumes.
    val state by downloadClicked.collectAsStateWithLifecycle()

    // Binding the state to s smart-casts it in each branch, so the button lambdas capture the
    // episode carried by that exact state.
    when (val s = state){
        is DownloadDialogVisibleState.DeleteDownloadedVisible -> {
            // Dismissing the dialog and tapping the abort button both send Abort, so the flow's
            // owner handles them the same way.
            DownloadDialog(
                stringResTitleId = R.string.download_dialog_remove_download_text,
                onAbort = {onAction(DownloadDialogAction.Abort)},
                buttons = listOf(
                    R.string.download_dialog_option_confirm to { onAction(DownloadDialogAction.Delete(s.episode)) },
                    R.string.download_dialog_option_abort to {onAction(DownloadDialogAction.Abort)},
                )
            )
        }

        is DownloadDialogVisibleState.SelectSoundfileVisible -> {
            DownloadDialog(
                stringResTitleId = R.string.download_dialog_download_Title_short,
                onAbort = {onAction(DownloadDialogAction.Abort)},
                buttons = listOf(
                    R.string.download_dialog_download_with_music_short to {
                        // If the episode has no broadcast soundfile, the tap sends no action at
                        // all, and nothing here closes the dialog.
                        s.episode.broadcastSoundfileOrNull()?.let {
                            onAction(DownloadDialogAction.Download(s.episode, it))
                        }
                    },
                    R.string.download_dialog_download_without_music_short to {
                        // The same rule applies here: a missing pod soundfile means no Download
                        // action is sent.
                        s.episode.podSoundfileOrNull()?.let {
                            onAction(DownloadDialogAction.Download(s.episode, it))
                        }
                    }
                )
            )
        }

        is DownloadDialogVisibleState.WifiDownloadSettingsVisible -> {
            // Both "once" and "always" send the episode, and they differ only in action type.
            DownloadDialog(
                stringResTitleId = R.string.download_dialog_allow_mobile_network_dialog_message,
                onAbort = {onAction(DownloadDialogAction.Abort)},
                buttons = listOf(
                    R.string.download_dialog_allow_mobile_network_dialog_button_text_only_once to {
                        onAction(DownloadDialogAction.DownloadWithoutWifiOnlyOnce(s.episode))
                    },
                    R.string.download_dialog_allow_mobile_network_dialog_button_text_always to {
                        onAction(DownloadDialogAction.DownloadWithoutWifiAlways(s.episode))
                    },
                    R.string.download_dialog_allow_mobile_network_dialog_button_text_abort to {
                        onAction(DownloadDialogAction.Abort)
                    },
                )
            )
        }

        // No dialog is shown while hidden
        DownloadDialogVisibleState.NotVisible -> {}
    }

}

@Preview
@Composable
fun PreviewDownloadDialogControllerDelete() {
    StilTheme { DownloadDialogController(MutableStateFlow(DownloadDialogVisibleState.NotVisible)) {} }
}

@Preview
@Composable
fun PreviewDownloadDialogControllerSelect() {
    StilTheme { DownloadDialogController(MutableStateFlow(DownloadDialogVisibleState.NotVisible)) {} }
}

@Preview
@Composable
fun PreviewDownloadDialogControllerWifi() {
    StilTheme { DownloadDialogController(MutableStateFlow(DownloadDialogVisibleState.NotVisible)) {} }
}

@Preview
@Composable
fun PreviewDownloadDialogControllerNone() {
    // Passes the hidden state and a no-op handler, so no dialog is rendered.
    StilTheme { DownloadDialogController(MutableStateFlow(DownloadDialogVisibleState.NotVisible)) {} }
}
