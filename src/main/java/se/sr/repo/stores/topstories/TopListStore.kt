/*
 * Fetches the most-listened episodes on the IO scheduler, maps the response to its episode list
 * and runs it through filterSoundlessEpisodes. It then converts the result to a Flowable and
 * applies the injected transformer. An error anywhere in the chain is logged and turned into an
 * empty list.
 */
package se.sr.repo.stores.topstories

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.schedulers.Schedulers
import se.sr.core.Modules
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.stores.SRModule
import se.sr.repo.utils.extensions.filterSoundlessEpisodes

class TopListStore(private val transformer: FlowableTransformer<List<OnDemandEpisode>, List<OnDemandEpisode>>) : SRModule(), ITopListStore {
    companion object {
        private val TAG = TopListStore::class.java.simpleName
    }

    private val api: Api = Modules.require<ApiModule>().api

    /**
     * The default size of 25 comes from the interface declaration, because overrides cannot
     * redeclare default values.
     */
    override fun getMostListened(size: Int): Flowable<List<OnDemandEpisode>> {
        return api.getMostListened(size)
                .subscribeOn(Schedulers.io())
                .map { it.episodes }
                .filterSoundlessEpisodes()
                .toFlowable()
                .compose(transformer)
                .onErrorReturn {
                    Log.e(TAG, "Error while fetching top stories", it)
                    // onErrorReturn emits this single empty list and then completes, so
                    // subscribers see a failure as an empty top list rather than an onError.
                    emptyList()
                }
    }
}
