/*
 * Shows a modal bottom sheet prompt: a warning icon, a centered title and body, a filled accept
 * button and a text close button with a cross icon, stacked in one column. The caller owns the
 * SheetState and all three callbacks, and the sheet keeps no state of its own. Showing, hiding and
 * reacting to accept, close or dismissal are all left to the caller. A preview composable feeds it
 * sample Swedish strings inside StilTheme.
 */
package se.sr.android.push.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.android.ui.theme.util.AllCustomPreviews

/**
 * The opt-in is needed here too because rememberModalBottomSheetState is an experimental Material3
 * API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@AllCustomPreviews
@Composable
fun PreviewPushDialog() {
    // The StilTheme wrapper is required because PushDialog reads StilTheme colors, dimensions and
    // typography.
    StilTheme {
        PushDialog(
            title = "Notiser saknas",
            body = "För att få bryta nyheter måste du",
            closeButtonText = "Stäng ner",
            acceptButtonText = "Tillåt notiser",
            state = rememberModalBottomSheetState(),
            onDismissRequest = {},
            onClose = {},
            onAccept = {}
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PushDialog(
    title: String,
    body: String,
    acceptButtonText: String,
    closeButtonText: String,
    state: SheetState,
    onDismissRequest: () -> Unit,
    onClose: () -> Unit,
    onAccept: () -> Unit,
) {
    // onDismissRequest is the sheet's own dismissal path, such as swiping down or tapping the
    // scrim. It is separate from onClose, so pressing the close button only runs the callback and
    // leaves hiding the sheet to the caller.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state,
        containerColor = StilTheme.colors.backgroundPrimary
    ) {
        Column(
            modifier = Modifier.padding(horizontal = StilTheme.dimensions.size5),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the icon as decorative, so screen readers rely on
            // the title text that follows.
            Icon(
                painter = painterResource(id = R.drawable.ic_sr_icon_warning),
                contentDescription = null,
                modifier = Modifier.size(StilTheme.dimensions.size4),
                tint = StilTheme.colors.foregroundPrimary
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size3))
            Text(
                text = title,
                color = StilTheme.colors.foregroundPrimary,
                textAlign = TextAlign.Center,
                style = StilTheme.typography.headingLargeStrong
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
            Text(
                text = body,
                color = StilTheme.colors.foregroundSecondary,
                textAlign = TextAlign.Center,
                style = StilTheme.typography.bodySmall
            )
            // The larger gap separates the text block from the action buttons, while the size2 gap
            // below keeps the two buttons visually grouped.
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size4))
            StilButton(
                content = StilButtonContent.TextOnly(text = acceptButtonText),
                type = StilButtonType.FILLED,
                size = StilButtonSize.MEDIUM,
                onClick = { onAccept() }
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
            StilButton(
                content = StilButtonContent.IconLeft(icon = R.drawable.ic_sr_icon_cross, text = closeButtonText),
                type = StilButtonType.TEXT,
                size = StilButtonSize.MEDIUM,
                onClick = { onClose() }
            )
            // The trailing spacer keeps the close button clear of the sheet's bottom edge.
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size5))
        }
    }

}
