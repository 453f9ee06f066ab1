package se.sr.repo.stores.episodes

import io.reactivex.rxjava3.schedulers.Schedulers as a_2
import io.reactivex.rxjava3.core.Single as C_2
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.episodes.EpisodesCache
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

class EpisodeStoreSimple(
    apiModule: ApiModule
) {
    private val api: Api = apiModule.api

    /**
     * Unlike EpisodeStore, an API result here is neither transformed for metadata nor written to
     * EpisodesCache.
     */
    fun getSingleSimpleEpisode(id: Int): C_2<LegacyOnDemandEpisode> =
        EpisodesCache.getEpisode(id)?.let {
            C_2.just(it as LegacyOnDemandEpisode)
        } ?: api
            .getEpisode(id)
            .subscribeOn(a_2.io())
            .map { it.episode }
}
