/*
 * Loads prioritized on-demand episodes from the API and runs them through the episode metadata
 * transformer before they are emitted.
 */
package se.sr.repo.stores.prioritized

import android.util.Log

import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.core.Flowable

import se.sr.core.Modules
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.stores.transformers.EpisodeMetaDataTransformer

class PrioritizedStoreImplementation : PrioritizedStore {

    companion object {
        private val TAG = PrioritizedStoreImplementation::class.java.simpleName
    }


    /**
     * The API is resolved once, when the store is constructed, so ApiModule must already be
     * registered.
     */
    private val api: Api = Modules.require<ApiModule>().api

    /**
     * The request is subscribed on the IO scheduler, and the episodes from each response pass
     * through EpisodeMetaDataTransformer. Any error is logged and replaced by a single empty list,
     * so subscribers see an empty result followed by completion rather than an error.
     */
    override fun getPrioritizedEpisodes(size: Int, page: Int) : Flowable<List<OnDemandEpisode>> {
        val episodes = api
            .getPrioritizedEpisodes(size, page)
            .subscribeOn(Schedulers.io())
            .flatMap {
                Flowable.just(it.episodes)
                    .compose(EpisodeMetaDataTransformer())
            }
            .onErrorReturn {
                Log.e(TAG, "Error while fetching prioritized stories",it)
                emptyList()
            }
        return episodes
    }
}
