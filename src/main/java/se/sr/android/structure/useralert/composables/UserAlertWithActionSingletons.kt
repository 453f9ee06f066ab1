/*
 * Draws one UserAlertWithAction in a full-size, top-start Column with placeholder title, subtitle
 * and action texts, and no-op dismiss and action callbacks.
 */
package se.sr.android.structure.useralert.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

public object UserAlertWithActionSingletons {
    public val lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Both colors are looked up by raw resource ID through colorResource, so they resolve
            // from the resources available at composition time.
            UserAlertWithAction(title = "title", subTitle = "subtitle", actionText = "action", textColor = colorResource(2131099801), backgroundColor = colorResource(2131099805), onDismissed = {}, onActionClicked = {})
        }
    }
}
