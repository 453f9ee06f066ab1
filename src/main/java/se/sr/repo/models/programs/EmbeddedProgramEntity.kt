/*
 * Pairs a program id with its name as an immutable value.
 */
package se.sr.repo.models.programs

data class EmbeddedProgramEntity(
        val id: Int,
        val name: String
)
