/*
 * Audios-like record whose type, statkey and embedded program may be null, unlike in Audios.
 */
package se.sr.repo.api.models

import se.sr.repo.models.programs.EmbeddedProgramEntity

data class AudiosEntity(val id: Int, val type: String?, val statkey: String?, val duration: Int, val program: EmbeddedProgramEntity?, val variants: List<AudioEntity>)
