/*
 * Immutable playlist card with text, images, a total length in seconds and its items.
 */
package se.sr.repo.api.models.appapi.playlist

import se.sr.repo.api.models.appapi.ImagesEntity

data class PlaylistCardViewEntity(
    val id: String,
    val title: String,
    val header: String,
    val description: String,
    val images: ImagesEntity,
    val totalSeconds: Int,
    val items: List<PlaylistItemEntity>
)
