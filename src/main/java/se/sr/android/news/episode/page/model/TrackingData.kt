/*
 * Carries the article id and the program category name for tracking.
 */
package se.sr.android.news.episode.page.model

data class TrackingData(
    val episodeId: Int,
    val categoryName: String,
)
