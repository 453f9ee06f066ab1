/*
 * Describes one audio clip with its optional program and its list of playable variants.
 */
package se.sr.repo.api.models.start

data class StartAudioEntity(
    val id: Int,
    val type: String?,
    val statkey: String?,
    val duration: Int,
    val program: StartProgramEntity?,
    val variants: List<StartAudioVariantEntity>
)
