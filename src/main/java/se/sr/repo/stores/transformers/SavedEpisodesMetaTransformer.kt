/*
 * Marks each episode with its membership in the saved list. Upstream lists are cached and passed
 * through a processor, then throttled. The result is combined with the saved-episode ids, which
 * are throttled over the same window. Every time either side changes, each episode matching a
 * saved entry gets a SavedEpisodesCollection reference. An unsaved episode still marked as
 * belonging to the list gets Reference.EMPTY, and all others pass through as they are.
 */
package se.sr.repo.stores.transformers

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer

import io.reactivex.rxjava3.functions.Function

import java.util.concurrent.TimeUnit

import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.savedepisodes.MinimalSavedEpisode
import se.sr.repo.models.timeline.Reference
import se.sr.repo.stores.episodes.ISavedEpisodesStore
import se.sr.repo.utils.belongsToMyList

import org.reactivestreams.Publisher

class SavedEpisodesMetaTransformer(private val savedEpisodesStore: ISavedEpisodesStore) : FlowableTransformer<List<LegacyOnDemandEpisode>, List<LegacyOnDemandEpisode>> {

    private val stream = io.reactivex.rxjava3.processors.PublishProcessor.create<List<LegacyOnDemandEpisode>>()
    private val episodes: MutableList<LegacyOnDemandEpisode> = mutableListOf()

    /**
     * Sets partOf on a new episode built from input rather than on input itself.
     */
    private fun setReferenceOn(input: LegacyOnDemandEpisode, reference: Reference): LegacyOnDemandEpisode {
        val episode = LegacyOnDemandEpisode(input)
        episode.partOf = reference
        return episode
    }

    override fun apply(upstream: Flowable<List<LegacyOnDemandEpisode>>): Publisher<List<LegacyOnDemandEpisode>> {

        val DELAY: Long = 200
        // Both sources are throttled to the same 200 ms window before they are combined.
        val episodeAndListIds = savedEpisodesStore.episodeAndListIds.throttleLast(DELAY, TimeUnit.MILLISECONDS)
        // Nothing is emitted until both sources have produced a value. After that, the mapping
        // runs again with the latest of each whenever either emits.
        return Flowable.combineLatest(
            upstream
                .switchMap(Function { input ->
                    episodes.clear()
                    episodes.addAll(input)
                    // Emits a separate list, so clearing the cache on the next upstream list does
                    // not change what was already sent.
                    stream.startWithItem(input.toList())
                })
                .throttleLast(DELAY, TimeUnit.MILLISECONDS),
            episodeAndListIds,
            io.reactivex.rxjava3.functions.BiFunction<List<LegacyOnDemandEpisode>, List<MinimalSavedEpisode>, List<LegacyOnDemandEpisode>> { episodesInStore, episodeAndListId ->
                episodesInStore.map { savedEpisode ->
                    episodeAndListId.find { it.episodeId == savedEpisode.id }?.let {
                        // For example, a saved entry with episodeId 7, listId 2 and orderId 5
                        // gives episode 7 a collection reference with list 2 and order 5.
                        setReferenceOn(savedEpisode, Reference.SavedEpisodesCollection(it.listId, it.orderId, "Min lista"))
                    } ?: if (savedEpisode.partOf.belongsToMyList)
                        setReferenceOn(savedEpisode, Reference.EMPTY)
                    else savedEpisode
                }
            })
    }
}
