/*
 * Holds one image's url together with its integer width and height.
 */
package se.sr.repo.api.models.v3

data class NewsArticleImageEntity(
    val url: String,
    val width: Int,
    val height: Int
)
