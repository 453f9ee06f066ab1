/*
 * Renders WebViewOffline in single-view mode with a retry callback that does nothing.
 */
package se.sr.android.web.common.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsWebViewOfflineKt2 {

    @Composable
    fun invoke() {
        WebViewOffline(
            onRetry = { },
            singleView = true,
        )
    }
}
