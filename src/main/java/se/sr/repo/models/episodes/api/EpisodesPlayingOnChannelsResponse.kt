package se.sr.repo.models.episodes.api

/**
 * Same envelope as the single-channel response, but covering a list of channels.
 */
data class EpisodesPlayingOnChannelsResponse (
    val copyright: String,
    val channels: List<EpisodesPlayingOnChannelEntity>
)
