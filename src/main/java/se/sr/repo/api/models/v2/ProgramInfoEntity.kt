/*
 * Pairs a program's numeric id with an optional, nullable name.
 */
package se.sr.repo.api.models.v2

data class ProgramInfoEntity(
    val id: Int,
    val name: String?
)
