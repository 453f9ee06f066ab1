package se.sr.repo.models.livearticles

/**
 * Built by the live episode mapper from the name of the episode entity's program.
 */
data class ProgramModel(
    val programName: String
)
