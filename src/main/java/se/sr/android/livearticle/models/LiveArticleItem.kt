/*
 * Pairs a live article with its related articles as one item.
 */
package se.sr.android.livearticle.models

import se.sr.repo.models.livearticles.LiveArticleModel
import se.sr.repo.models.livearticles.RelatedArticlesModel

data class LiveArticleItem(
    val liveArticle: LiveArticleModel,
    val relatedArticles: RelatedArticlesModel,
)
