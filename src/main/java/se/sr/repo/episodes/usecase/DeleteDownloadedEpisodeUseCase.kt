/*
 * Deletes the stored downloads for a list of episode ids, then removes each episode through the
 * repository, and signals completion as one Single of Unit.
 */
package se.sr.repo.episodes.usecase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import se.sr.core.Modules
import se.sr.repo.episodes.repositories.IEpisodeRepository
import se.sr.repo.stores.episodes.IEpisodeStore

class DeleteDownloadedEpisodeUseCase {

    private val episodeRepository: IEpisodeRepository by lazy { Modules.require<IEpisodeRepository>() }
    private val episodeStore: IEpisodeStore by lazy { Modules.require<IEpisodeStore>() }

    /**
     * An empty id list completes with Unit at once, and any error from a deletion or a removal
     * fails the whole Single.
     */
    operator fun invoke(params: Params): Single<Unit> =
        Observable.fromIterable(params.episodeIds)
            .map {
                episodeStore.deleteDownload(it)
                it
            }.flatMap {
                episodeRepository.remove(IEpisodeRepository.EpisodeRemovalParams(it))
                    .toObservable()
            }.toList()
            .map { }
            .subscribeOn(Schedulers.io())

    data class Params(val episodeIds: List<Int>)
}
