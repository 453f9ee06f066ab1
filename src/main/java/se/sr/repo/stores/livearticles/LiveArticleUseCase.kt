/*
 * Finds the live article for one episode. It loads the whole live-article list through the list
 * repository with a one-minute max age and picks the first entry whose episode id matches.
 */
package se.sr.repo.stores.livearticles

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.models.livearticles.LiveArticleModel

class LiveArticleUseCase(private val repo: LiveArticleRepoImpl) {
    fun invoke(episodeId: Int): Single<Outcome<LiveArticleModel>> {
        return repo.getSingle(LiveArticleRepo.RepositoryParams(LIVE_ARTICLES_MAX_AGE))
            .map {
                when (it) {
                    is Outcome.Success -> {
                        // When no article matches, the result is an Error with no exception
                        // attached. Repository errors are passed on unchanged.
                        it.result.find { it.episode.episodeId == episodeId }?.let { liveArticle ->
                            Outcome.Success(liveArticle)
                        } ?: Outcome.Error("No liveArticle match for episodeId: $episodeId")
                    }
                    is Outcome.Error -> {
                        it
                    }
                }
            }
    }

    companion object {
        private const val LIVE_ARTICLES_MAX_AGE = 60000L // 1 minute
    }
}
