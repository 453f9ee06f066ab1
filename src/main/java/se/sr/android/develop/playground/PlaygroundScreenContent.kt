/*
 * Renders the playground screen composable, giving it the activity's model as state and the
 * activity's web-view and close functions as callbacks.
 */
package se.sr.android.develop.playground

import androidx.compose.runtime.Composable

internal class PlaygroundScreenContent(
    private val activity: PlaygroundActivity,
) {

    @Composable
    operator fun invoke() {
        with(activity) {
            PlaygroundScreen(
                appState = model,
                onOpenWebView = ::onOpenWebView,
                onClose = ::closeActivity,
            )
        }
    }
}
