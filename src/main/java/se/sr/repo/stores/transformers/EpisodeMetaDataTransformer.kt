/*
 * Chains the download transformer before the saved-episodes transformer, so saved-list references
 * are set on lists that download events have already refreshed.
 */
package se.sr.repo.stores.transformers

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer

import se.sr.repo.models.episodes.LegacyOnDemandEpisode

import org.reactivestreams.Publisher

class EpisodeMetaDataTransformer(private val savedEpisodeTransformer: SavedEpisodesMetaTransformer,
                                 private val downloadMetaTransformer: EpisodeDownloadMetaTransformer) : FlowableTransformer<List<LegacyOnDemandEpisode>, List<LegacyOnDemandEpisode>> {
    override fun apply(upstream: Flowable<List<LegacyOnDemandEpisode>>): Publisher<List<LegacyOnDemandEpisode>> {
        return upstream.compose(downloadMetaTransformer)
                .compose(savedEpisodeTransformer)
    }
}
