package se.sr.repo.models.news

/**
 * Count of related articles and the URL given for them; both are required.
 */
data class RelatedArticlesModel(
    val count: Int,
    val url: String,
)
