package se.sr.android.structure.useralert.composables

import androidx.compose.runtime.Composable

/**
 * Holds one composable that renders AsmAlert with a no-op dismiss callback, so taps do nothing.
 */
internal object AsmAlertSingletons {
    val lambda1: @Composable () -> Unit = {
        AsmAlert(onDismissed = {})
    }
}
