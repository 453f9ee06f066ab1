package se.sr.android.webview.composables

import androidx.compose.runtime.Composable

/**
 * WebViewOffline1 and WebViewOffline2 differ only in handleBack, and both pass a retry that does
 * nothing.
 */
internal object WebViewOfflineSingletons {
    val WebViewOffline1 = @Composable { WebViewOffline(retry = {}, handleBack = false) }

    val WebViewOffline2 = @Composable { WebViewOffline(retry = {}, handleBack = true) }
}
