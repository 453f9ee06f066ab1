/*
 * Reads stored episodes from the repository and can keep only those last updated more than minAge
 * before now. It then turns each storage key into a StoredEpisodeId. Only the first emission is
 * used, and any error becomes an error outcome.
 */
package se.sr.repo.episodes.usecase

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.core.Modules
import se.sr.repo.episodes.repositories.EpisodeDatabaseIDRepository

class StoredEpisodeIDUseCase(private val currentTimeProvider: () -> Long) {
  private val repo by lazy { Modules.require<EpisodeDatabaseIDRepository>() }

  data class Params(
      val minAge: Long? = null
  )

  private fun getFlow(
      params: Params
  ) =
      repo.get()
          .mapFromSuccess { episodeList ->
            // Keep only entries last updated longer than minAge ago
            if (null != params.minAge) {
              // The cutoff is exclusive. For example, with now at 1000 and minAge at 300, an entry
              // with lastUpdated 600 is kept and one with 700 is not.
              episodeList.filter { it.cacheInfo.lastUpdated < currentTimeProvider() - params.minAge }
            } else {
              episodeList
            }
          }
          .mapFromSuccess { episodeList ->
            episodeList.map { StoredEpisodeId(it.storageKey.toInt()) }
          }

  operator fun invoke(params: Params) =
      getFlow(params)
          .firstOrError()
          .onErrorReturn {
            Outcome.Error("Error when trying to retrieve Stored IDs for Episodes.")
          }
}
