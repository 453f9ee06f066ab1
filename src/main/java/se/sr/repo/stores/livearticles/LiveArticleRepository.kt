/*
 * Declares how one live article is looked up by id, with the caller setting how old a cached copy
 * may be.
 */
package se.sr.repo.stores.livearticles

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.api.models.v3.LiveArticleEntity

interface LiveArticleRepository {
    fun getLiveArticle(params: LiveArticleRepositoryParams): Single<Outcome<LiveArticleEntity>>

    data class LiveArticleRepositoryParams(
        val maxAge: Long,
        val articleId: Int
    )
}
