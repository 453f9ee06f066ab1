/*
 * Pairs a program's integer id with its name.
 */
package se.sr.repo.api.models.startapi

data class StartProgramEntity(
    val id: Int,
    val name: String
)
