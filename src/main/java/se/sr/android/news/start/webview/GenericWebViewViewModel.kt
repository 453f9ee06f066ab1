/*
 * Implements WebViewViewModel for a generic web view. Listener registration, refresh, offline
 * loading and error handling do nothing here. Logging an error is the only method that does work.
 */
package se.sr.android.news.start.webview

import androidx.lifecycle.ViewModel

import se.sr.android.webview.NativeEventListener
import se.sr.android.webview.WebViewTracker
import se.sr.android.webview.WebViewViewModel

class GenericWebViewViewModel(private val webViewTracker: WebViewTracker) :
    ViewModel(),
    WebViewViewModel {
    override fun registerNativeEventListener(nativeEventListener: NativeEventListener?) {}

    override fun refresh() {}

    override fun loadOfflineView(
        viewViewAlias: String,
        errorMessage: String
    ) {
    }

    override fun handleWebViewError(
        urlWithError: String,
        webViewBaseUrl: String?,
        errorMessage: String,
        viewViewAlias: String
    ) {
    }

    /**
     * Sends the view alias and error message unchanged to the WebViewTracker passed into the
     * constructor.
     */
    override fun logWebViewError(viewViewAlias: String, errorMessage: String) {
        webViewTracker.trackWebViewError(viewViewAlias, errorMessage)
    }
}
