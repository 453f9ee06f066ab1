/*
 * Renders a fixed alert that can only be dismissed, passing localized strings and colors to
 * UserAlert; the preview wraps it in StilTheme.
 */
package se.sr.android.structure.useralert.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun AsmAlert(onDismissed: () -> Unit) {
    UserAlert(
        message = stringResource(R.string.asm_alert_message),
        dismissMessage = stringResource(R.string.close),
        backgroundColor = Color.Black,
        textColor = StilTheme.colors.highlightStatic,
        onDismissed = onDismissed
    )
}

@AllCustomPreviews
@Composable
fun PreviewAsmAlert() {
    StilTheme {
        AsmAlert({})
    }
}
