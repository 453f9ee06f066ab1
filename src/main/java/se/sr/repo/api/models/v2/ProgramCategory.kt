/*
 * Pairs an Int id with a name; the data class supplies equality and copy.
 */
package se.sr.repo.api.models.v2

data class ProgramCategory(val id: Int, val name: String)
