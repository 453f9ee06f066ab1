/*
 * Groups an audio item's id, duration and optional program with its list of AudioVariantEntity
 * variants, each carrying its own Uri, bitrate and format.
 */
package se.sr.repor2.api.models.v3

data class AudiosEntity(
        val id: Int,
        val type: String?,
        val statkey: String?,
        val duration: Int,
        val program: EmbeddedProgramEntity?,
        val variants: List<AudioVariantEntity>
)
