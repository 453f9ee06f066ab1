package se.sr.repo.api.models.v2

data class EpisodesPlayingOnChannelResponse(
        val copyright: String,
        val channel: EpisodesPlayingOnChannelEntity
)
