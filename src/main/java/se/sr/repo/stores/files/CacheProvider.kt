/*
 * Gives access to the cached playing episode, either through Rx jobs that read or save it or
 * directly as a CurrentCache with an optional callback.
 */
package se.sr.repo.stores.files

import io.reactivex.rxjava3.core.Single

import se.sr.core.utils.Outcome
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.stores.playing.CurrentCache

interface CacheProvider {
    fun getCurrentCacheJob(): Single<Outcome<PlayingEpisode>>
    fun saveCacheFileJob(episodeToSave: PlayingEpisode): Single<Outcome<Unit>>
    fun getCurrentCache(callback: ((PlayingEpisode) -> Unit)? = null): CurrentCache
}
