/*
 * Pairs a program's integer id with a name that may be null.
 */
package se.sr.repor2.api.models.v2

data class ProgramInfoEntity(
    val id: Int,
    val name: String?
)
