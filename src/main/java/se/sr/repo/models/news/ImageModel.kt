package se.sr.repo.models.news

/**
 * One size variant of an article image, in pixels.
 */
data class ImageModel(
    val url: String,
    val width: Int,
    val height: Int,
)
