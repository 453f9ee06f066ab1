/*
 * Builds a live-article page by fetching a live article and then its related news, and combines
 * them into a LiveArticlePageModel. The article is first requested with a one-minute max age. If
 * that fails with ArticleNotPresentException, a second request with a one-day max age is made; any
 * other failure is rewrapped as an Error outcome. A related-news failure still yields a successful
 * page, with an empty related list. Failures handled here arrive and leave as Outcome values
 * inside the Single.
 */
package se.sr.repo.stores.livearticles

import android.text.format.DateUtils

import io.reactivex.rxjava3.core.Single

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.repo.models.livearticles.LiveArticleModel
import se.sr.repo.models.livearticles.LiveArticlePageModel
import se.sr.repo.models.livearticles.RelatedArticlesModel
import se.sr.repo.models.livearticles.mapToLiveArticleModel
import se.sr.repo.stores.news.RelatedNewsRepository
import se.sr.repo.stores.news.RelatedNewsRepositoryImplementation

class LiveArticlePageUseCase(
    private val relatedRepository: RelatedNewsRepositoryImplementation,
    private val repo: LiveArticleRepositoryImplementation,
) {

    companion object {
        private const val LIVE_ARTICLE_LONG_MAX_AGE = DateUtils.DAY_IN_MILLIS
        private const val LIVE_ARTICLE_MAX_AGE = DateUtils.MINUTE_IN_MILLIS
    }

    /**
     * maxAge is fixed by the subclass, so RetrieveWithFallback always asks with the one-minute
     * age.
     */
    sealed class RequestParams(open val articleId: Int, val maxAge: Long) {
        data class RetrieveWithFallback(override val articleId: Int) :
            RequestParams(articleId, LIVE_ARTICLE_MAX_AGE)
    }

    /**
     * Same request as the primary one but with the one-day max age; its outcome, error or not, is
     * passed on without rewrapping.
     */
    private fun getFallbackArticleModel(articleId: Int): Single<Outcome<LiveArticleModel>> =
        repo.getLiveArticle(
            LiveArticleRepository.LiveArticleRepositoryParams(
                LIVE_ARTICLE_LONG_MAX_AGE,
                articleId
            )
        )
            .mapFromSuccess { it.mapToLiveArticleModel() }

    private fun getLiveArticleModel(params: RequestParams.RetrieveWithFallback): Single<Outcome<LiveArticleModel>> =
        repo.getLiveArticle(
            LiveArticleRepository.LiveArticleRepositoryParams(
                params.maxAge,
                params.articleId
            )
        )
            .mapFromSuccess { it.mapToLiveArticleModel() }
            .flatMap { outcome ->
                when (outcome) {
                    is Outcome.Success -> Single.just(outcome)
                    is Outcome.Error -> {
                        // Only this exception type triggers the retry; any other error is
                        // rewrapped with the generic message and keeps the original cause.
                        if (outcome.error is ArticleNotPresentException) {
                            getFallbackArticleModel(params.articleId)
                        } else Single.just(
                            Outcome.Error(
                                "Error fetching live articles",
                                outcome.error,
                            )
                        )
                    }
                }
            }

    /**
     * Related news is requested with the liveArticleId of the resolved model, not the id in
     * params, and always with the one-minute max age.
     */
    operator fun invoke(params: RequestParams.RetrieveWithFallback): Single<Outcome<LiveArticlePageModel>> =
        getLiveArticleModel(params)
            .flatMap { outcome ->
                when (outcome) {
                    is Outcome.Success -> relatedRepository.getRelatedNews(
                        RelatedNewsRepository.RelatedNewsRepositoryParams(
                            LIVE_ARTICLE_MAX_AGE,
                            outcome.result.liveArticleId
                        )
                    )
                        .map { related ->
                            when (related) {
                                is Outcome.Success -> Outcome.Success(
                                    LiveArticlePageModel(outcome.result, related.result)
                                )
                                is Outcome.Error -> Outcome.Success(
                                    LiveArticlePageModel(outcome.result, RelatedArticlesModel(emptyList()))
                                )
                            }
                        }
                    is Outcome.Error -> Single.just(
                        Outcome.Error(
                            "Error fetching live articles",
                            outcome.error
                        )
                    )
                }
            }
}
