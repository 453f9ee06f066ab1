package se.sr.repo.models.episodes.api

/**
 * Envelope for one channel's previous, current and next scheduled episodes.
 */
data class EpisodesPlayingOnChannelResponse (
    val copyright: String,
    val channel: EpisodesPlayingOnChannelEntity
)
