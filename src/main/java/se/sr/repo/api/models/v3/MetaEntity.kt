package se.sr.repo.api.models.v3

data class MetaEntity(val copyright: String)
