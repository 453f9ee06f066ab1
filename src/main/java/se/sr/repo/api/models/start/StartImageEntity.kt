/*
 * An image with an optional photographer credit and its list of sized variants.
 */
package se.sr.repo.api.models.start

data class StartImageEntity(
    val photographer: String?,
    val variants: List<StartImageVariantEntity>
)
