/*
 * Holds one playable audio variant's source, bitrate and format type.
 */
package se.sr.repo.models.episodes.player

data class PlayableNewsClipSound(
    val soundSource: String,
    val bitrate: Int,
    val type: String,
)
