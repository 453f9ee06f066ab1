/*
 * Bundles audio URLs, a millisecond duration and a stat key; only mediumQualityUrl is non-null.
 */
package se.sr.repo.models.home

data class AudioEntityFromWebView(
    val lowQualityUrl: String?,
    val mediumQualityUrl: String,
    val highQualityUrl: String?,
    val offlineUrl: String?,
    val durationInMillis: Long,
    val statKey: String?
)
