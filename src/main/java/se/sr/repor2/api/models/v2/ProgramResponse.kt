/*
 * Wraps exactly one non-null ProgramEntity as the response's only field.
 */
package se.sr.repor2.api.models.v2

data class ProgramResponse(
    val program: ProgramEntity
)
