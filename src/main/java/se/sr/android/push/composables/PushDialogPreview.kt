/*
 * Renders PushDialog as an IDE preview with fixed Swedish texts and empty callbacks, so the
 * sheet's layout can be checked without a view model or string resources.
 */
package se.sr.android.push.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import se.sr.designsystem.StilTheme

@Preview
@Composable
fun PushDialogPreview() {
    // The half-transparent black background imitates the dimmed screen that sits behind a modal
    // sheet.
    Column(
        modifier = Modifier.background(color = Color.Black.copy(alpha = 0.5f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Leaves a gap of the theme's size4 above the sheet.
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size4))
        // The sheet state is built the same way as in PushDialogContainer, so the preview shows
        // the fully expanded sheet.
        PushDialog(
            title = "Få notiser om nya avsnitt",
            body = "Aktivera notiser från den här podden för att bli först med att veta när nya avsnitt släpps.",
            acceptButtonText = "Aktivera notiser",
            closeButtonText = "Nej tack",
            state = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismissRequest = {},
            onAccept = {},
            onClose = {},
        )
    }
}
