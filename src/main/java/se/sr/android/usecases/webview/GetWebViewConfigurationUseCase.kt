/*
 * Contract for suspending code that fetches the web view configuration as a Resource.
 */
package se.sr.android.usecases.webview

import se.sr.android.models.webview.WebViewConfig
import se.sr.android.util.Resource

fun interface GetWebViewConfigurationUseCase {
    suspend operator fun invoke(): Resource<WebViewConfig>
}
