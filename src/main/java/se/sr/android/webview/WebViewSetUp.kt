/*
 * Routes a WebView's failures into the view model. The page client reports failed requests with
 * their URL. It turns certificate errors into one text, which both loads the offline view and is
 * logged. When the renderer is lost it logs that and calls onReload. The chrome client logs only
 * console errors that mention "syntaxerror".
 */
package se.sr.android.webview

import android.net.http.SslError
import android.webkit.ConsoleMessage
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import se.sr.android.web.common.viewmodels.WebViewModel

/**
 * Installs both clients on this view for the web.common screens; errors go to the view model,
 * which knows its own alias. onReload is called when the page's renderer is gone, so the caller
 * loads the configuration and the page again.
 */
fun WebView.setUpWebView(viewModel: WebViewModel, onReload: () -> Unit) {
    webViewClient = object : WebViewClient() {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            // A request without a URL is not reported. Otherwise the failing URL, the page's
            // current URL and a combined description are reported together.
            request?.url?.let { badUrl ->
                viewModel.handleWebViewError(
                    badUrl.toString(),
                    view?.url,
                    "Request: ${request.url} Err: ${error?.description}"
                )
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?,
        ) {
            // A null error or an unlisted primary error gives the bare "SSL_ERROR" text.
            val message = when (error?.primaryError) {
                SslError.SSL_EXPIRED -> "SSL error for ${error.url}, the certificate has expired."
                SslError.SSL_IDMISMATCH -> "SSL error for ${error.url}, the certificate Hostname mismatch."
                SslError.SSL_UNTRUSTED -> "SSL error for ${error.url}, the certificate authority is not trusted."
                SslError.SSL_INVALID -> "SSL error for ${error.url}, the certificate is not valid."
                else -> "SSL_ERROR"
            }
            // The same message goes to the offline view and to the log, in that order.
            viewModel.loadOfflineView(message)
            viewModel.logWebViewError(message)
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            viewModel.logWebViewError("WebView render process gone")
            onReload()
            // Returning true tells WebView that the app handled the lost renderer, so the app
            // process is not killed along with it.
            return true
        }
    }
    webChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                // Only error-level messages are logged, and only when their text contains
                // "syntaxerror" in any case, for example "Uncaught SyntaxError: Unexpected token".
                // Warnings and other errors pass silently.
                if (it.messageLevel() == ConsoleMessage.MessageLevel.ERROR && it.message()
                        .contains("syntaxerror", ignoreCase = true)
                ) {
                    viewModel.logWebViewError(
                        "WebView console error message: ${it.message()},  level: ${it.messageLevel()} line: ${it.lineNumber()}, sourceId: ${it.sourceId()}"
                    )
                }
            }
            // The default result is returned whether or not the message was logged.
            return super.onConsoleMessage(consoleMessage)
        }
    }
}
