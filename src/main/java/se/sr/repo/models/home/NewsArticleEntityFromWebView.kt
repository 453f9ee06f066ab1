/*
 * Holds one article's ids, titles and audio, plus nullable program, channel, image and
 * publish-time details that get copied into playlist articles.
 */
package se.sr.repo.models.home

data class NewsArticleEntityFromWebView(
    val id: Int,
    val soundId: Int,
    val title: String,
    val subTitle: String,
    val audio: AudioEntityFromWebView,
    val programId: Int?,
    val programName: String?,
    val programCategoryName: String?,
    val channelId: Int?,
    val channelName: String?,
    val imageUrl: String?,
    val publishTime: String?
)
