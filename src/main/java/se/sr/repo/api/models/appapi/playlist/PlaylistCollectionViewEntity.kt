/*
 * Groups playlist cards in order under one title and string id.
 */
package se.sr.repo.api.models.appapi.playlist

data class PlaylistCollectionViewEntity(
    val id: String,
    val items: List<PlaylistCardViewEntity>,
    val title: String
)
