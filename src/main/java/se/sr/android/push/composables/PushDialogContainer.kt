/*
 * Shows a push-notification bottom sheet whenever showPushDialog is non-null, and tells the view
 * model when the sheet is seen, closed or accepted, passing screenName each time. The caller
 * controls visibility: each button calls onCloseDialog, and the sheet goes away only once the
 * caller passes null again.
 */
package se.sr.android.push.composables

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

import se.sr.android.R
import se.sr.android.push.PushBottomSheetViewModel
import se.sr.android.push.createPushBottomSheetViewModel

@Composable
fun PushDialogContainer(onCloseDialog: () -> Unit, showPushDialog: Int? = null, screenName: String) {
    val model = createPushBottomSheetViewModel()
    // skipPartiallyExpanded opens the sheet fully, with no half-open stop.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The effect is keyed on showPushDialog, so dialogSeen fires once per new non-null value, not
    // on every recomposition: going from 1 to 2 reports again, and going to null reports nothing.
    LaunchedEffect(showPushDialog) {
        if (showPushDialog != null) {
            model.dialogSeen(screenName)
        }
    }

    if (showPushDialog != null) {
        // A dismiss request calls only onCloseDialog and does not call model.close, unlike the
        // close button.
        PushDialog(
            title = stringResource(R.string.push_dialog_title),
            body = stringResource(R.string.push_dialog_body_text),
            acceptButtonText = stringResource(R.string.push_dialog_primary_button),
            closeButtonText = stringResource(R.string.push_dialog_secondary_button),
            state = state,
            onDismissRequest = {
                onCloseDialog()
                          },
            onClose = {
                model.close(screenName)
                onCloseDialog()
            },
            onAccept = {
                model.accept(showPushDialog, screenName)
                onCloseDialog()
            },
        )
    }
}
