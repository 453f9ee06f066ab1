/*
 * Pairs an ordered list of articles with a nullable string id.
 */
package se.sr.domain.models.article

data class ArticleCollection(
    val id: String?,
    val items: List<Article>
)
