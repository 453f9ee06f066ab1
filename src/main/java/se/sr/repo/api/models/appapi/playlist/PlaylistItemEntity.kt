/*
 * Models one playlist entry as immutable data: id, title and images, with nested audio details.
 */
package se.sr.repo.api.models.appapi.playlist

import se.sr.repo.api.models.appapi.ImagesEntity

data class PlaylistItemEntity (
    val audio: PlaylistAudioEntity,
    val id: String,
    val images: ImagesEntity,
    val title: String
) {
    /**
     * Only type and statKey may be null; each variant pairs a url with a bitrate.
     */
    data class PlaylistAudioEntity(
        val id: Int,
        val type: String?,
        val statKey: String?,
        val duration: Int,
        val variants: List<PlaylistAudioVariantEntity>
    )
    {
        data class PlaylistAudioVariantEntity(
            val url: String,
            val bitrate: Int
        )
    }
}
