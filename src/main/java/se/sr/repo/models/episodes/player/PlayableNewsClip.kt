/*
 * Immutable holder for a news clip ready for playback, with its audio, texts, timing, program and
 * channel.
 */
package se.sr.repo.models.episodes.player

import se.sr.repo.models.timeline.Reference

/**
 * Data class equality, hashing and copy cover all seventeen fields.
 */
data class PlayableNewsClip(
    val id: Int,
    val title: String?,
    val newsTheme: String?,
    val audio: NewsAudio,
    val bodyText: String?,
    val preambleText: String?,
    val photographer: String?,
    val image: String,
    val shareUrl: String?,
    val publishedTimestamp: Long?,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val playlistReference: Reference?,
    val publisher: String?,
    val newsProgram: NewsProgram,
    val newsChannel: NewsChannel,
    val statKey: String?
)
