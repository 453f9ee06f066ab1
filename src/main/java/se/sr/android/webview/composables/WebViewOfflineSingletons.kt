package se.sr.android.webview.composables

import androidx.compose.runtime.Composable

/**
 * WebViewOffline1 and WebViewOffline2 differ only in serverError, and both pass an onRefresh that
 * does nothing.
 */
internal object WebViewOfflineSingletons {
    val WebViewOffline1 = @Composable { WebViewOffline(onRefresh = {}, serverError = false) }

    val WebViewOffline2 = @Composable { WebViewOffline(onRefresh = {}, serverError = true) }
}
