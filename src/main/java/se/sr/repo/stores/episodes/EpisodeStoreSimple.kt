/*
 * Returns one episode as a Single, from EpisodesCache if present, else from the API on the IO
 * scheduler. Unlike EpisodeStore.getEpisodeStream, it skips the metadata transformer and does not
 * write fetched episodes back to the cache.
 */
package se.sr.repo.stores.episodes

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.episodes.EpisodesCache
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

class EpisodeStoreSimple(
    apiModule: ApiModule
) {
    private val api: Api = apiModule.api

    fun getSingleSimpleEpisode(id: Int): Single<LegacyOnDemandEpisode> =
        EpisodesCache.getEpisode(id)?.let {
            // The cast throws ClassCastException if the cached object is not a
            // LegacyOnDemandEpisode.
            Single.just(it as LegacyOnDemandEpisode)
        } ?: api
            .getEpisode(id)
            .subscribeOn(Schedulers.io())
            .map { it.episode }
}
