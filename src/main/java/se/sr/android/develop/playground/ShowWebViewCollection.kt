/*
 * Suspends forever collecting showWebView; each true requests a generic web fragment.
 */
package se.sr.android.develop.playground

internal suspend fun PlaygroundActivity.collectShowWebView(): Nothing = model.showWebView.collect(WebViewCollector)
