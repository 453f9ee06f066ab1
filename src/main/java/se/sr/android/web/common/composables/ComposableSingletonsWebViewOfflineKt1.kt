/*
 * Renders WebViewOffline in multi-view mode with a retry callback that does nothing.
 */
package se.sr.android.web.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsWebViewOfflineKt1 {

    @Composable
    fun invoke() {
        WebViewOffline(
            onRetry = { },
            singleView = false,
        )
    }
}
