/*
 * Detailed playlist view; body, publisher, photographers, section title, publish date and
 * collection id may be null, while the other fields must be present.
 */
package se.sr.repo.api.models.appapi.playlist

import se.sr.repo.api.models.appapi.ImagesEntity

data class PlaylistDetailViewEntity(
    val storyId: String,
    val title: String,
    val overline: String,
    val body: String?,
    val publisher: String?,
    val photographers: String?,
    val contentSectionTitle: String?,
    val publishDate: String?,
    val totalSeconds: Int,
    val images: ImagesEntity,
    val items: List<PlaylistItemViewEntity>,
    val collectionId: Int?
)
