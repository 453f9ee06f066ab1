/*
 * Called like a function with an article id, it asks the related-news repository for that
 * article's related articles, always using the fixed MAX_AGE.
 */
package se.sr.repo.stores.news

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.models.livearticles.RelatedArticlesModel

class RelatedArticlesUseCase(
    private val relatedRepository: RelatedNewsRepositoryImplementation
) {

    companion object {
        /**
         * 1000 * 60 is computed as the Int 60,000, and * 5L turns the result into the Long
         * 300,000, five times STANDARD_NEWS_MAX_AGE.
         */
        private const val MAX_AGE = 1000 * 60 * 5L
    }

    operator fun invoke(articleId: Int): Single<Outcome<RelatedArticlesModel>> =
        relatedRepository.getRelatedNews(
            RelatedNewsRepository.RelatedNewsRepositoryParams(
                maxAge = MAX_AGE,
                articleId = articleId
            )
        )
}
