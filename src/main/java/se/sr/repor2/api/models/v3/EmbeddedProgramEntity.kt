/*
 * Holds a short program reference, id and name, used as the nullable program field of
 * AudiosEntity.
 */
package se.sr.repor2.api.models.v3

data class EmbeddedProgramEntity(
        val id: Int,
        val name: String
)
