/*
 * Identifies a saved episode by episode id, list id and position.
 */
package se.sr.repo.models.savedepisodes

data class MinimalSavedEpisode(
    val episodeId: Int,
    val listId: Int,
    val orderId: Int
)
