/*
 * Pairs an episode id with a category name as one immutable value.
 */
package se.sr.android.news.article.model

data class TrackingData(
    val episodeId: Int,
    val categoryName: String
)
