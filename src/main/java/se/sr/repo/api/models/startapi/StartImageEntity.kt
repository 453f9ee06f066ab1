/*
 * Holds an image's optional photographer credit and its list of sized variants.
 */
package se.sr.repo.api.models.startapi

data class StartImageEntity(
    val photographer: String?,
    val variants: List<StartImageVariantEntity>
)
