/*
 * Image links and metadata for a live article; only photographer is nullable.
 */
package se.sr.repo.models.livearticles

data class ImageEntity(
    val url: String,
    val squareUrl: String,
    val thumbnailUrl: String,
    val photographer: String?,
    val type: String,
)
