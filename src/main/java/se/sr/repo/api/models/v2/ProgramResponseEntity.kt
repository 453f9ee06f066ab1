package se.sr.repo.api.models.v2

data class ProgramResponseEntity(val copyright: String, val program: ProgramEntity)
