/*
 * Previews DownloadDialog three times, each inside AppPreview on the scaffold background colour.
 * Each call passes a title string resource and onClickOptions, a list of pairs that join an
 * option's string resource to its click lambda. All lambdas, including onDismiss, are empty, so
 * the previews only show layout and text.
 */
package se.sr.designsystem.composables.download

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import se.sr.designsystem.R

/**
 * Shows a download prompt with two options, for downloading with or without music.
 */
@Preview @Composable
private fun ItemDialogDownloadPreview() = AppPreview(background = AppBackground.ScaffoldColor) {
    DownloadDialog(
        title = R.string.download_dialog_download_Title_short,
        onDismiss = {},
        onClickOptions = listOf(
            R.string.download_dialog_download_with_music_short to {},
            R.string.download_dialog_download_without_music_short to {},
        )
    )
}


/**
 * Shows the confirmation for removing a download, with confirm and abort options.
 */
@Preview @Composable
private fun ItemDialogDeleteDownloadPreview() = AppPreview(background = AppBackground.ScaffoldColor) {
    DownloadDialog(
        title = R.string.download_dialog_remove_download_text,
        onDismiss = {},
        onClickOptions = listOf(
            R.string.download_dialog_option_confirm to {},
            R.string.download_dialog_option_abort to {},
        )
    )
}


/**
 * Shows the prompt about using the mobile network, with three options instead of two, so the
 * preview also covers a longer option list.
 */
@Preview @Composable
private fun DownloadDialogPreview() = AppPreview(background = AppBackground.ScaffoldColor) {
    DownloadDialog(
        title = R.string.download_dialog_allow_mobile_network_dialog_message,
        onDismiss = {},
        onClickOptions = listOf(
            R.string.download_dialog_allow_mobile_network_dialog_button_text_only_once to {},
            R.string.download_dialog_allow_mobile_network_dialog_button_text_always to {},
            R.string.download_dialog_allow_mobile_network_dialog_button_text_abort to {},
        )
    )
}
