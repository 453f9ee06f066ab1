/*
 * An audio clip with its duration, optional program and a list of stream variants.
 */
package se.sr.repo.api.models.startapi

data class StartAudioEntity(
        val id: Int,
        val type: String?,
        val statkey: String?,
        val duration: Int,
        val program: StartProgramEntity?,
        val variants: List<StartAudioVariantEntity>
)
