/*
 * Returns the top-list episodes that have sound, reading them through the repository with a
 * fifteen-minute maximum age and turning an empty filtered list into an error.
 */
package se.sr.repo.stores.topstories

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.hasSound

class TopListEpisodesUseCase(private val repo: TopListEpisodesRepo) {
    operator fun invoke(): Single<Outcome<List<Episode>>> {
        // Non-success outcomes from the repository are passed on unchanged.
        return repo.getSingle(TopListEpisodesRepo.Params(MAX_AGE)).map { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    val episodes = ArrayList<Episode>()
                    outcome.result.forEach { ep ->
                        if (ep.hasSound()) {
                            episodes.add(ep)
                        }
                    }
                    // An empty fetched list and a list with no playable episodes both end here as
                    // the same Error.
                    if (episodes.isNotEmpty()) Outcome.Success(episodes)
                    else Outcome.Error("There are no top list episodes with sound")
                }
                else -> outcome
            }
        }
    }

    companion object {
        /**
         * 1000 × 60 × 15 = 900,000, matching the prioritized use case's maximum age.
         */
        private const val MAX_AGE = 1000L * 60 * 15
    }
}
