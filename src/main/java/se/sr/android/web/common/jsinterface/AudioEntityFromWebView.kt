/*
 * Holds an audio item's per-quality and offline URLs, its duration in milliseconds and a stat key;
 * only mediumQualityUrl is non-null.
 */
package se.sr.android.web.common.jsinterface

data class AudioEntityFromWebView(
    val  lowQualityUrl: String?,
    val mediumQualityUrl: String,
    val highQualityUrl: String?,
    val offlineUrl: String?,
    val durationInMillis: Long,
    val statKey: String?,
)
