/*
 * Program id and name, copied from the embedded program entity.
 */
package se.sr.repo.models.news

data class ProgramModel(
    val id: Int,
    val name: String,
)
