/*
 * Removes each given stored episode through the episode repository and collects the ids that were
 * removed into one success outcome. If any removal fails, the whole result becomes an error
 * outcome instead.
 */
package se.sr.repo.episodes.usecase

import io.reactivex.rxjava3.core.Observable
import se.sr.android.Outcome
import se.sr.core.Modules
import se.sr.repo.episodes.repositories.IEpisodeRepository

class RemoveStoredEpisodesUseCase {
  private val repo by lazy { Modules.require<IEpisodeRepository>() }

  data class Params(val ids: List<StoredEpisodeId>)

  /**
   * The list follows the order in which removals finish, and flatMap need not keep the input
   * order.
   */
  operator fun invoke(params: Params) =
      Observable.fromIterable(params.ids)
          .flatMap { id ->
            repo.remove(IEpisodeRepository.EpisodeRemovalParams(id.id))
                .map { id }
                .toObservable()
          }
          .toList()
          .map { removedIDs -> Outcome.Success(removedIDs) as Outcome<List<StoredEpisodeId>> }
          .onErrorReturn {
            Outcome.Error(
                "Error as part of episode removal flow", it)
          }
}
