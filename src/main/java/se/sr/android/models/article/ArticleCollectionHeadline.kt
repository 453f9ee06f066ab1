/*
 * Plain value holder for a collection headline: id, title and type strings.
 */
package se.sr.android.models.article

data class ArticleCollectionHeadline(
    val id: String,
    val title: String,
    val type: String
)
