/*
 * A minimal program reference holding only a numeric id and a name.
 */
package se.sr.repo.api.models.v2

data class EmbeddedProgramEntity(
    val id: Int,
    val name: String
)
