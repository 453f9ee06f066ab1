/*
 * Groups NewsArticle items under a type and a title. The id defaults to null when it is left out.
 */
package se.sr.repo.api.models

data class NewsArticlesCollection(
    val type: String,
    val title: String,
    val items: List<NewsArticle>,
    val id: Int? = null
)
