/*
 * Declares how related articles are fetched for one article id, with a caller-supplied maxAge.
 */
package se.sr.repo.stores.news

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.models.livearticles.RelatedArticlesModel

interface RelatedNewsRepository {

    data class RelatedNewsRepositoryParams(val maxAge: Long, val articleId: Int)

    fun getRelatedNews(params: RelatedNewsRepositoryParams): Single<Outcome<RelatedArticlesModel>>
}
