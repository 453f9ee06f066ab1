/*
 * Pairs a category id and name; equality compares both fields.
 */
package se.sr.repo.models.programs

data class ProgramCategory(
        val id: Int,
        val name: String
)
