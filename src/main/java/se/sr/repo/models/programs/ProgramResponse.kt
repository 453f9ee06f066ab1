package se.sr.repo.models.programs

/**
 * The news programs answer: a list of programs, read through the IProgram deserializer
 * registered on Api.gson.
 */
data class ProgramResponse(
    val programs: List<IProgram>,
)
