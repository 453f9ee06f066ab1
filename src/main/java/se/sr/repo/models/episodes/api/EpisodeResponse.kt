package se.sr.repo.models.episodes.api

data class EpisodeResponse (
    val copyright: String,
    val episode: EpisodeEntity
)
