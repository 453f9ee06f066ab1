/*
 * Renders ConnectivityAlert with no-op dismiss and action callbacks, after a full-size blue Box;
 * no layout parent is given, so both are emitted in order into whatever layout hosts the lambda.
 */
package se.sr.android.structure.useralert.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ConnectivityAlertSingletons {
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Blue),
        )
        ConnectivityAlert(onDismissed = {}, onAction = {})
    }
}
