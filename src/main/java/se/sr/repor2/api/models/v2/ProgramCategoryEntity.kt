/*
 * Immutable category with a non-null id and name, both required.
 */
package se.sr.repor2.api.models.v2

data class ProgramCategoryEntity (val id: Int, val name: String)
