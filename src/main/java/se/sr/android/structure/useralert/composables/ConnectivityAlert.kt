/*
 * Builds an alert from a title, text and action label taken from string resources, draws it with
 * theme colors through UserAlertWithAction, and forwards separate callbacks for dismissal and for
 * the action.
 */
package se.sr.android.structure.useralert.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
internal fun ConnectivityAlert(
    onDismissed: () -> Unit,
    onAction: () -> Unit
) {
    // Strings are resolved during composition, so they follow the current locale and
    // configuration.
    val title = stringResource(id = R.string.internet_alert_title)
    val text = stringResource(id = R.string.internet_alert_text)
    val actionTitle = stringResource(id = R.string.internet_alert_settings_title)

    UserAlertWithAction(
        title = title,
        subTitle = text,
        actionText = actionTitle,
        backgroundColor = StilTheme.colors.foregroundPrimary,
        textColor = StilTheme.colors.foregroundQuaternary,
        onDismissed = onDismissed,
        onActionClicked = onAction
    )
}

@AllCustomPreviews
@Composable
fun PreviewConnectivityAlert() {
    StilTheme {
        // Both callbacks are no-ops, so the preview shows layout only.
        ConnectivityAlert({}, {})
    }
}
