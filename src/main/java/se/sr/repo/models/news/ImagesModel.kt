package se.sr.repo.models.news

/**
 * An article image: its photographer and the size variants it comes in.
 */
data class ImagesModel(
    val photographer: String?,
    val variants: List<ImageModel>,
)
