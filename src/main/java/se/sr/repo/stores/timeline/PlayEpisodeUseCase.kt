/*
 * Loads an on-demand episode by id from the episode store, falling back to the program's episode
 * list when the single result lacks a preferred sound.
 */
package se.sr.repo.stores.timeline

import io.reactivex.rxjava3.core.Single
import se.sr.core.Modules
import se.sr.core.utils.Outcome
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.stores.episodes.IEpisodeStore

class PlayEpisodeUseCase {

    /**
     * Resolved from the module registry on first use, not at construction.
     */
    private val episodeStore by lazy {Modules.require<IEpisodeStore>()}

    fun getEpisode(id: Int) : Single<Outcome<OnDemandEpisode>> =
        episodeStore
            .getSingleEpisode(id)
            .flatMap {
                // -1 means the episode has no preferred sound; look it up in the program's episode list instead
                if (it.preferredSound.id != -1){
                    Single.just<Outcome<OnDemandEpisode>>(Outcome.Success(it))
                } else {
                    // Only the first page of ten program episodes is searched, so an episode not
                    // among those ten gives an Error outcome; firstOrError takes just the first
                    // emission.
                    episodeStore
                        .getEpisodesFromProgram(it.program.id, PAGE_SIZE, PAGE)
                        .firstOrError()
                        .map { response -> response.episodes.find { item -> item.id == id }?.let { episode -> Outcome.Success(episode) } ?: Outcome.Error<OnDemandEpisode>("Did not find matching episode")}
                }
            }


    companion object{
        const val PAGE_SIZE = 10
        const val PAGE = 0
    }

}
