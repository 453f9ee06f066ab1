/*
 * A channel's live stream, given as a numeric id, a URL and a statkey.
 */
package se.sr.repo.models.channels

data class Liveaudio(
        val id: Long,
        val url: String,
        val statkey: String
)
