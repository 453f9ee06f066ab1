/*
 * Pairs the web view URI with an update interval in minutes.
 */
package se.sr.android.models.webview

import android.net.Uri

data class WebViewConfig(val webViewUri: Uri, val updateIntervalInMinutes: Long) {
    companion object {
        const val CONFIG_VERSION_NUMBER = "2.2-android"
    }
}
