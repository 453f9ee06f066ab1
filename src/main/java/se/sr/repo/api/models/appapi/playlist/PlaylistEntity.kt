/*
 * Same fields as the playlist card, but its id is an Int, not a String.
 */
package se.sr.repo.api.models.appapi.playlist

import se.sr.repo.api.models.appapi.ImagesEntity

data class PlaylistEntity(
    val id: Int,
    val title: String,
    val header: String,
    val description: String,
    val images: ImagesEntity,
    val totalSeconds: Int,
    val items: List<PlaylistItemEntity>
)
