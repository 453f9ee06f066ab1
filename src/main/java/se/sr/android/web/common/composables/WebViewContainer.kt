/*
 * Shows a JavaScript-enabled web view inside a pull-to-refresh layout as a Compose element, loads
 * the given url, and passes native events into the page by calling its nativeEvent function. Each
 * producer gets a listener when the view is built and is unregistered when the composable leaves
 * composition. A touch listener settles whether a gesture belongs to the page or to the refresh
 * layout.
 */
package se.sr.android.web.common.composables

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import se.sr.android.web.common.R
import se.sr.android.web.common.jsinterface.NativeEventListener
import se.sr.android.web.common.jsinterface.NativeEventProducer
import se.sr.android.web.common.jsinterface.NativeToWebEvent
import se.sr.android.webview.setUpWebView
import se.sr.android.web.common.viewmodels.WebJSBridge
import se.sr.android.web.common.viewmodels.WebViewModel
import kotlin.math.abs

@Composable
@SuppressLint("ClickableViewAccessibility", "ViewConstructor", "SetJavaScriptEnabled", "JavascriptInterface", "InflateParams")
fun WebViewContainer(
    webViewModel: WebViewModel,
    bridge: WebJSBridge?,
    modifier: Modifier = Modifier,
    onReload: () -> Unit = {},
    url: String,
    nativeEventProducers: List<NativeEventProducer> = listOf()
) {
    // Keyed on Unit, this runs once, so onDispose unregisters the producers from the list passed
    // in the first composition.
    DisposableEffect(Unit) {
        onDispose {
            nativeEventProducers.forEach { producer ->
                producer.unRegisterNativeEventListener()
            }
        }
    }

    // The factory runs only when the view is created, so a later change to url or the producers
    // does not reach the existing web view.
    AndroidView(
        factory = { context ->
            val view = LayoutInflater.from(context).inflate(R.layout.activity_webview, null)
            val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshWebView)
            val webView = view.findViewById<WebView>(R.id.webViewContainer)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.clipToPadding = false
            webView.focusable = View.FOCUSABLE
            webView.isFocusableInTouchMode = true
            webView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            webView.setUpWebView(webViewModel, onReload)
            bridge?.let { webView.addJavascriptInterface(it, "JSBridge") }

            // Horizontal drags beyond the touch slop stay with the web view and pause pull-to-refresh
            var mDownX = 0f
            val mSwipeSlop = ViewConfiguration.get(context).scaledTouchSlop
            webView.setOnTouchListener { _, event ->
                when (event.action) {
                    // Stores the starting x so that later moves and the release can be measured
                    // against the touch slop.
                    MotionEvent.ACTION_DOWN ->
                        mDownX = event.x
                    MotionEvent.ACTION_MOVE ->
                        if (abs(event.x - mDownX) > mSwipeSlop) {
                            // Stops the parent from intercepting, so the refresh layout does not
                            // take over a sideways drag.
                            webView.parent.requestDisallowInterceptTouchEvent(true)
                            swipeRefreshLayout.isEnabled = false
                        }
                    MotionEvent.ACTION_UP -> {
                        swipeRefreshLayout.isEnabled = true
                        webView.parent.requestDisallowInterceptTouchEvent(false)
                        // Example: with a slop of 16 px, a press at x 100 and release at x 110
                        // differ by 10, which counts as a tap, so a click is performed.
                        if (abs(event.x - mDownX) < mSwipeSlop) {
                            webView.performClick()
                        }
                    }
                }
                // The web view still receives every event, and its result becomes the listener's
                // result.
                webView.onTouchEvent(event)
            }

            nativeEventProducers.forEach { producer ->
                producer.registerNativeEventListener(
                    object : NativeEventListener {
                        override fun sendNativeEvent(nativeToWebEvent: NativeToWebEvent) {
                            // The null callback means any value the script returns is ignored.
                            webView.evaluateJavascript("javascript:nativeEvent('${nativeToWebEvent.value}')", null)
                        }
                    }
                )
            }

            webView.loadUrl(url)
            swipeRefreshLayout.setOnRefreshListener {
                // The spinner is cleared as soon as reload() returns, not when the page finishes
                // loading.
                swipeRefreshLayout.isRefreshing = true
                webView.reload()
                swipeRefreshLayout.isRefreshing = false
            }
            view
        },
        modifier = modifier.fillMaxSize()
    )
}
