/*
 * Wraps a list of live articles; the list mapper builds it.
 */
package se.sr.repo.models.livearticles

data class LiveArticlesModel(
    val liveArticles: List<LiveArticleModel>
)
