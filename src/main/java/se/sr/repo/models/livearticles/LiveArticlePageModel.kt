/*
 * Bundles one live article with its related articles for a page.
 */
package se.sr.repo.models.livearticles

data class LiveArticlePageModel(
    val liveArticleModel: LiveArticleModel,
    val relatedArticles: RelatedArticlesModel
)
