/*
 * Pairs an integer programId with its programName and programimagetemplate strings.
 */
package se.sr.repor2.api.models.push

data class ProgramItemEntity(
    val programId: Int,
    val programName: String,
    val programimagetemplate: String
)
