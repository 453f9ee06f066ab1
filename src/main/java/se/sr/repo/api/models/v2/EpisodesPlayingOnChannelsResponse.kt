package se.sr.repo.api.models.v2

/**
 * Same shape as the single-channel response, but holding a list of channel entries.
 */
data class EpisodesPlayingOnChannelsResponse(
        val copyright: String,
        val channels: List<EpisodesPlayingOnChannelEntity>
)
