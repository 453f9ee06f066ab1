/*
 * Describes one home module: fixed id, optional title and tracking label, decoding and source
 * kinds.
 */
package se.sr.repo.models.home

data class ModuleBlueprintModel(
    val id: Long,
    val title: String?,
    val decodingType: DecodingTypesStart,
    val sourceType: SourceTypesStart,
    val trackingLabel: String?,
)
