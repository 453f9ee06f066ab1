package se.sr.repo.models.programs

// Program response
data class ProgramResponseEntity (
    val copyright: String,
    val program: ProgramEntity
)
