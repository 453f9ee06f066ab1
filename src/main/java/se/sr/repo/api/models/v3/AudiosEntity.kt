/*
 * Counterpart of Audios in which type, statkey and program may be null. Program uses the v2
 * EmbeddedProgramEntity and the variants are AudioEntity. No field has a default, so every value
 * must be passed.
 */
package se.sr.repo.api.models.v3

import se.sr.repo.api.models.v2.EmbeddedProgramEntity

data class AudiosEntity(
    val id: Int,
    val type: String?,
    val statkey: String?,
    val duration: Int,
    val program: EmbeddedProgramEntity?,
    val variants: MutableList<AudioEntity>
) {
    override fun toString(): String {
        return "AudiosEntity(id=$id, type=$type, statkey=$statkey, duration=$duration, program=$program, variants=$variants)"
    }
}
