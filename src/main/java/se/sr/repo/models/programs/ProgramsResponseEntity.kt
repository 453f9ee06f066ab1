package se.sr.repo.models.programs

// programs response
data class ProgramsResponseEntity(
    val copyright: String,
    val programs: List<ProgramEntity>
)
