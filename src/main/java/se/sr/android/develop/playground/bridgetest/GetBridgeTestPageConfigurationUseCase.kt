/*
 * Supplies a fixed configuration that points the web view at a bundled HTML test page in the app's
 * assets, and always returns Success, never an error.
 */
package se.sr.android.develop.playground.bridgetest

import android.net.Uri
import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.domain.util.Resource

class GetBridgeTestPageConfigurationUseCase : GetWebViewConfigurationUseCase {
    override suspend operator fun invoke(): Resource<WebViewConfig> {
        val uri: Uri = Uri.parse("file:///android_asset/test/js_bridge_test.html")
        return Resource.Success(
            WebViewConfig(
                webViewUri = uri
            )
        )
    }
}
