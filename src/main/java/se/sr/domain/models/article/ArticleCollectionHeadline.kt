/*
 * Holds a headline's string id, title and type, all required.
 */
package se.sr.domain.models.article

data class ArticleCollectionHeadline(
    val id: String,
    val title: String,
    val type: String
)
