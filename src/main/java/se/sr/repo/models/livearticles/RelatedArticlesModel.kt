package se.sr.repo.models.livearticles

import se.sr.repo.models.news.NewsArticleModel

/**
 * The articles related to one article or live article; empty when there are none.
 */
data class RelatedArticlesModel(
    val data: List<NewsArticleModel>
)
