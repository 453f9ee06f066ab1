package se.sr.repo.models.news

/**
 * The articles of one news collection page; id is set for curated collections only.
 */
data class SingleNewsPageData(
    val articles: List<NewsArticleModel>,
    val title: String,
    val type: String,
    val id: String?,
)
