/*
 * Describes one image variant: its URL plus integer width and height.
 */
package se.sr.repo.api.models.startapi

data class StartImageVariantEntity(
    val url: String,
    val width: Int,
    val height: Int
)
