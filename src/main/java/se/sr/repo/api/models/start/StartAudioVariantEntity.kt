/*
 * One playable form of an audio clip, given by URL, bitrate and type.
 */
package se.sr.repo.api.models.start

data class StartAudioVariantEntity(
    val url: String,
    val bitrate: Int,
    val type: String
)
