package se.sr.repo.api.models

data class MetaEntity(
    val copyright: String
)
