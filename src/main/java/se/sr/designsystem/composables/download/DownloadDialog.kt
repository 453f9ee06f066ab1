/*
 * Shows a modal dialog with a centred title above a set of text buttons, each button given as a
 * string resource id paired with its click callback. DownloadDialog builds the card and title,
 * then picks a horizontal or vertical container from the button count and hands the list to
 * TextButtons to draw. The preview functions render the dialog inside StilTheme with two and three
 * buttons, so both layouts can be seen.
 */
package se.sr.designsystem.composables.download

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun DownloadDialog(
    @StringRes stringResTitleId: Int,
    onAbort: () -> Unit,
    buttons: List<Pair<Int, () -> Unit>>
) {
    // A dismiss request calls only onAbort. No button callback runs when the dialog is dismissed
    // this way.
    Dialog(onDismissRequest = { onAbort() }, properties = DialogProperties()) {
        // The card fills the dialog's width and wraps its height. The corner radius and background
        // colour come from StilTheme.
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            shape = RoundedCornerShape(StilTheme.dimensions.size2),
            colors = CardDefaults.cardColors(
                containerColor = StilTheme.colors.foregroundQuaternary
            )
        ) {
            Column(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title has no bottom padding. The button container below adds vertical
                // padding of size3, which keeps the gap even.
                Text(
                    text = stringResource(stringResTitleId),
                    modifier = Modifier.padding(
                        start = StilTheme.dimensions.size3,
                        top = StilTheme.dimensions.size3,
                        end = StilTheme.dimensions.size3
                    ),
                    color = StilTheme.colors.foregroundPrimary,
                    textAlign = TextAlign.Center,
                    style = StilTheme.typography.bodySmall,
                )
                // Up to two buttons side by side, more are stacked vertically
                if (buttons.size <= 2) {
                    // With two buttons, as in the remove-download preview, they sit next to each
                    // other in one centred row. An empty list also takes this branch and leaves an
                    // empty padded row.
                    Row(
                        modifier = Modifier.padding(vertical = StilTheme.dimensions.size3),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // TextButtons adds no layout modifiers, so each button's position depends
                        // entirely on the enclosing Row or Column.
                        TextButtons(buttons)
                    }
                } else {
                    // With three buttons, as in the select previews, this branch stacks them
                    // centred, one per line.
                    Column(
                        modifier = Modifier.padding(vertical = StilTheme.dimensions.size3),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        TextButtons(buttons)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewDownloadDialogRemoveDownload() {
    // The dialog reads dimensions, colours and typography from StilTheme, so previews must wrap it
    // in StilTheme.
    StilTheme {
        DownloadDialog(
            stringResTitleId = R.string.download_dialog_remove_download_title,
            onAbort = {},
            buttons = listOf(
                R.string.message_send to {},
                R.string.abort_button to {}
            )
        )
    }
}

/**
 * This renders the same three-button content as the network preview, but under UiModePreview
 * instead of Preview.
 */
@UiModePreview
@Composable
fun PreviewDownloadDialogSelectMusic() {
    StilTheme {
        DownloadDialog(
            stringResTitleId = R.string.download_dialog_download_select_title_music,
            onAbort = {},
            buttons = listOf(
                R.string.dialog_button_download to {},
                R.string.dialog_button_stream to {},
                R.string.abort_button to {},
            )
        )
    }
}

@Preview
@Composable
fun PreviewDownloadDialogSelectNetwork() {
    StilTheme {
        DownloadDialog(
            stringResTitleId = R.string.download_dialog_download_select_title_video,
            onAbort = {},
            buttons = listOf(
                R.string.dialog_button_download to {},
                R.string.dialog_button_stream to {},
                R.string.abort_button to {},
            )
        )
    }
}

/**
 * Draws one extra-small text-style StilButton per pair, in list order. Each id is resolved with
 * stringResource, so it must be a valid string resource.
 */
@Composable
fun TextButtons(
    buttons: List<Pair<Int, () -> Unit>>
) {
    // Destructures each pair into its label id and its callback. The callback is wrapped so that
    // it runs only when the button is clicked.
    buttons.forEach { (id, click) ->
        StilButton(
            content = StilButtonContent.TextOnly(stringResource(id)),
            type = StilButtonType.TEXT,
            size = StilButtonSize.X_SMALL,
            onClick = { click() }
        )
    }
}
