/*
 * Combines an episode list with the synced playing store's current-episode stream so the list is
 * emitted again whenever playback changes. The combiner discards the episode and returns the list
 * unchanged.
 */
package se.sr.repo.stores.transformers

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.BiFunction
import org.reactivestreams.Publisher
import se.sr.core.Modules
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.stores.playing.ISyncedPlayingStore

/**
 * Re-emits the latest upstream list of episodes each time the currently playing on-demand episode changes.
 */
class EpisodePlaybackMetaTransformer : FlowableTransformer<List<OnDemandEpisode>, List<OnDemandEpisode>> {
    /**
     * Lazy, so the playing store is looked up on the first apply rather than when the transformer
     * is constructed.
     */
    private val syncedPlayingStore by lazy { Modules.require<ISyncedPlayingStore>() }

    override fun apply(upstream: Flowable<List<OnDemandEpisode>>): Publisher<List<OnDemandEpisode>> {
        // startWith EMPTY lets combineLatest emit the first list at once, even if nothing has
        // played yet. Non-on-demand items are filtered out, so they do not cause a re-emission.
        return Flowable.combineLatest(upstream, syncedPlayingStore.currentEpisodeStream
                .filter { it.original is OnDemandEpisode }
                .map { (it.original as OnDemandEpisode) }
                .startWith(OnDemandEpisode.EMPTY),
                BiFunction { list: List<OnDemandEpisode>, playedEpisode: OnDemandEpisode -> list })
    }
}
