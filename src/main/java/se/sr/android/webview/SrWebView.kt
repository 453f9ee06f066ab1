/*
 * WebView that acts as a NativeEventListener, reloading itself on refresh and forwarding events
 * into the page's JavaScript.
 */
package se.sr.android.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

@SuppressLint("ViewConstructor", "SetJavaScriptEnabled", "ClickableViewAccessibility")
class SrWebView(
    context: Context,
): WebView(context), NativeEventListener {

    override fun refresh() {
        reload()
    }

    override fun sendNativeEvent(nativeToWebEvent: NativeToWebEvent) {
        // Calls the page's nativeEvent function with the value in single quotes, passing no
        // callback so any result is ignored.
        evaluateJavascript("javascript:nativeEvent('${nativeToWebEvent.value}')", null)
    }
}
