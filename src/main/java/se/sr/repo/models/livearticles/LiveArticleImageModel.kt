package se.sr.repo.models.livearticles

/**
 * thumbnailUrl and defaultUrl are required; only the photographer may be absent.
 */
data class LiveArticleImageModel(
    val defaultUrl: String,

    // URL of a thumbnail version of the image
    val thumbnailUrl: String,

    // Name of photographer
    val photographer: String?
)
