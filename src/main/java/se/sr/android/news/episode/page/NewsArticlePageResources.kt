/*
 * Holds localized strings, a color int and the screen width in pixels, read once from a Context.
 */
package se.sr.android.news.episode.page

data class NewsArticlePageResources(
    val navigationContentDescription: String,
    val publisher: String,
    val colorPrimaryDark: Int,
    val accClock: String,
    val accSendClock: String,
    val accLength: String,
    val photographer: String,
    val relatedCarouselTitle: String,
    val surfaceWidth: Int,
)
