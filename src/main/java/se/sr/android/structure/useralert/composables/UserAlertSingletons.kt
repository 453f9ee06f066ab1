package se.sr.android.structure.useralert.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme

/**
 * Shows UserAlert twice, with a long message and a long dismiss label versus a short one.
 */
public object UserAlertSingletons {
    public val lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Colors come from StilTheme, so this lambda must run inside that theme.
            UserAlert(message = "This is an message to inform users about some thing they need to know", dismissMessage = "Dismiss This stuff", textColor = StilTheme.colors.foregroundPrimary, backgroundColor = StilTheme.colors.backgroundPrimary, onDismissed = {})
            // The trailing lambda fills the optional last callback
            UserAlert(message = "This is an message to inform users about some thing they need to know", dismissMessage = "OK", textColor = StilTheme.colors.foregroundPrimary, backgroundColor = StilTheme.colors.backgroundPrimary, onDismissed = {}) {}
        }
    }
}
