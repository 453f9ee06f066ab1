/*
 * Operations called from WebView callbacks and views: refreshing, logging errors, handling failed
 * requests, showing the offline view and registering a listener for native events.
 */
package se.sr.android.webview

interface WebViewViewModel {

    fun refresh()

    fun logWebViewError(
        viewViewAlias: String,
        errorMessage: String,
    )

    fun handleWebViewError(
        urlWithError: String,
        webViewBaseUrl: String?,
        errorMessage: String,
        viewViewAlias: String
    )

    fun registerNativeEventListener(nativeEventListener: NativeEventListener)

    fun loadOfflineView(viewViewAlias: String, errorMessage: String)
}
