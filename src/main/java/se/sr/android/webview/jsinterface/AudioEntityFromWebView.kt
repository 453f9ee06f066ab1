/*
 * Carries audio URLs, duration and stat key; only the medium-quality URL is non-null.
 */
package se.sr.android.webview.jsinterface

data class AudioEntityFromWebView(
    val lowQualityUrl: String?,
    val mediumQualityUrl: String,
    val highQualityUrl: String?,
    val offlineUrl: String?,
    val durationInMillis: Long,
    val statKey: String?,
)
