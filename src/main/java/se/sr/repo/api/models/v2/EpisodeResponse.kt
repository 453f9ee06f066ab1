package se.sr.repo.api.models.v2

data class EpisodeResponse(
    val copyright: String,
    val episode: EpisodeEntity
)
