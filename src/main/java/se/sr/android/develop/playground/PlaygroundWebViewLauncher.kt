/*
 * Collects the model's campaign configuration, opening a titled web view for each emission whose
 * URI is non-empty.
 */
package se.sr.android.develop.playground

import kotlinx.coroutines.CoroutineScope
import se.sr.android.R

internal class PlaygroundWebViewLauncher(
    private val activity: PlaygroundActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends the caller until this collection ends.
        activity.model.summerCampaign2024Configuration.collect {
            if (it.webViewUri.toString().isNotEmpty()) {
                activity.openWebView(it.webViewUri.toString(), activity.getString(R.string.switcher_sr))
            }
        }
    }
}
