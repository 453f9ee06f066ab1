/*
 * Fetches articles related to the given article id by passing the id and a fixed maximum age to
 * the related news repository, and returns its Single of Outcome unchanged.
 */
package se.sr.android.news.episode.page

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.core.Single

import se.sr.core.utils.Outcome
import se.sr.repo.models.livearticles.RelatedArticlesModel
import se.sr.repo.stores.news.RelatedNewsRepository
import se.sr.repo.stores.news.RelatedNewsRepositoryImplementation

class RelatedArticlesUseCase(private val relatedRepository: RelatedNewsRepositoryImplementation) {

    fun getRelatedNewsArticles(articleId: Int): Single<Outcome<RelatedArticlesModel>> {
        return relatedRepository.getRelatedNews(RelatedNewsRepository.RelatedNewsRepositoryParams(MAX_AGE, articleId))
    }

    companion object {

        /**
         * Five minutes in milliseconds (300000), used as the repository's maximum age parameter.
         */
        private val MAX_AGE = TimeUnit.MINUTES.toMillis(5)
    }
}
