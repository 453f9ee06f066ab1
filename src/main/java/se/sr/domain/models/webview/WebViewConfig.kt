/*
 * Carries one web view Uri alongside a compile-time version constant.
 */
package se.sr.domain.models.webview

import android.net.Uri

data class WebViewConfig (
    val webViewUri: Uri,
) {
    companion object {
        const val CONFIG_VERSION_NUMBER = "2.8-android"
    }
}
