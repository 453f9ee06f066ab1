/*
 * Immutable value pairing an episode id with a category name.
 */
package se.sr.android.episodes.page.model

data class TrackingData(
    val episodeId: Int,
    val categoryName: String
)
