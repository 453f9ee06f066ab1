/*
 * Hosts an SrWebView inside Compose, created once by the AndroidView factory. The factory enables
 * JavaScript, hands the view to setUpWebView with the view model and alias, and installs a touch
 * listener that claims horizontal drags from the parent. It then registers the optional bridge
 * under the same alias, passes the view to each listener and loads the URL last.
 */
package se.sr.android.webview.composables

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.math.abs
import se.sr.android.webview.NativeEventListener
import se.sr.android.webview.SrWebView
import se.sr.android.webview.WebViewViewModel
import se.sr.android.webview.setUpWebView

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
internal fun WebViewContainer(
    webViewViewModel: WebViewViewModel,
    viewViewAlias: String,
    jsBridge: Any?,
    modifier: Modifier = Modifier,
    onLoaded: (() -> Unit)? = null,
    url: String,
    nativeEventListeners: List<(NativeEventListener) -> Unit> = emptyList()
) {
    AndroidView(
        factory = { context ->
            SrWebView(context).apply {
                // Captured per view instance; ACTION_DOWN sets it and later MOVE and UP events of
                // the same gesture measure from it.
                var startX = 0f
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true // This enables sessionStorage and localStorage.
                clipToPadding = false
                isFocusable = true
                isFocusableInTouchMode = true
                setUpWebView(
                    this, webViewViewModel,
                    viewViewAlias = viewViewAlias,
                    onLoaded = onLoaded
                )
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                // Keeps horizontal drags in the web view and treats short touches as clicks.
                setOnTouchListener { _, pointerEvent ->
                    when (pointerEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startX = pointerEvent.x
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // With a touchSlop of 8 px, a drag of 10 px asks the parent to stop
                            // intercepting, so an enclosing scrollable container cannot take over
                            // the gesture.
                            if (abs(pointerEvent.x - startX) > touchSlop) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            // Lifts the block on release so the parent may intercept the next
                            // gesture again.
                            parent.requestDisallowInterceptTouchEvent(false)
                            if (abs(pointerEvent.x - startX) < touchSlop) {
                                performClick()
                            }
                        }
                    }
                    // The listener returns whatever the web view's own handling returns, so the
                    // page still receives every event.
                    onTouchEvent(pointerEvent)
                }
                // Registered before loadUrl because an added interface only becomes visible to
                // pages loaded afterwards.
                jsBridge?.let { addJavascriptInterface(it, viewViewAlias) }
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                nativeEventListeners.forEach { listener -> listener.invoke(this) }
                loadUrl(url)
            }
        },
        modifier = modifier.fillMaxSize()
    )
}
