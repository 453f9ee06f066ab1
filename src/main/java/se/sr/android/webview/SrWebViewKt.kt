/*
 * Wires a WebView's page and console callbacks to a WebViewViewModel, so that load failures, SSL
 * problems and script syntax errors reach the view model under the given alias. Failed resource
 * requests go to handleWebViewError. SSL errors switch to the offline view and are logged. Console
 * syntax errors are only logged. onLoaded runs after each page finishes loading. Call this before
 * loading content, because it replaces both clients and only later callbacks are reported.
 */
@file:JvmName("SrWebViewKt")

package se.sr.android.webview

import android.net.http.SslError
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

fun setUpWebView(
    webView: WebView,
    viewModel: WebViewViewModel,
    viewViewAlias: String,
    onLoaded: (() -> Unit)?,
) {

    webView.webViewClient = object : WebViewClient() {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            // Errors with no request URL are dropped; otherwise the failing URL and the page's
            // current URL are both passed on.
            request?.url?.let { badUrl ->
                viewModel.handleWebViewError(
                    badUrl.toString(),
                    view?.url,
                    "Request: ${request.url ?: "unknown resource."} Err: ${error?.description}",
                    viewViewAlias
                )
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs after every finished load, including reloads, so onLoaded must cope with
            // repeated calls.
            onLoaded?.invoke()
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?,
        ) {
            // A null error or an unlisted code falls to the generic message; for example,
            // SSL_EXPIRED yields the expired-certificate text with the error's URL.
            val message = when (error?.primaryError) {
                SslError.SSL_EXPIRED -> "SSL error for ${error.url}, the certificate has expired."
                SslError.SSL_IDMISMATCH -> "SSL error for ${error.url}, the certificate Hostname mismatch."
                SslError.SSL_UNTRUSTED -> "SSL error for ${error.url}, the certificate authority is not trusted."
                SslError.SSL_INVALID -> "SSL error for ${error.url}, the certificate is not valid."
                else -> "SSL_ERROR"
            }
            viewModel.loadOfflineView(viewViewAlias, message)
            viewModel.logWebViewError(viewViewAlias, message)
        }
    }
    webView.webChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                // Logs only ERROR-level messages that contain syntaxerror in any letter case;
                // warnings and other errors are ignored.
                if (it.messageLevel() == ConsoleMessage.MessageLevel.ERROR && it.message()
                        .contains("syntaxerror", ignoreCase = true)
                ) {
                    viewModel.logWebViewError(
                        viewViewAlias,
                        "WebView console error message: ${it.message()},  level: ${it.messageLevel()} line: ${it.lineNumber()}, sourceId: ${it.sourceId()}"
                    )
                }
            }
            return super.onConsoleMessage(consoleMessage)
        }
    }
}
