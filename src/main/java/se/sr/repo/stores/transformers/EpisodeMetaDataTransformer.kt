package se.sr.repo.stores.transformers

import io.reactivex.rxjava3.core.Flowable as h_2
import io.reactivex.rxjava3.core.FlowableTransformer as l_2

import se.sr.repo.models.episodes.LegacyOnDemandEpisode

import org.reactivestreams.Publisher as a_2

class EpisodeMetaDataTransformer(private val savedEpisodeTransformer: SavedEpisodesMetaTransformer,
                                 private val downloadMetaTransformer: EpisodeDownloadMetaTransformer) : l_2<List<LegacyOnDemandEpisode>, List<LegacyOnDemandEpisode>> {
    override fun apply(upstream: h_2<List<LegacyOnDemandEpisode>>): a_2<List<LegacyOnDemandEpisode>> {
        // Download metadata is applied first, and saved-list references are then set on the lists
        // it emits.
        return upstream.compose(downloadMetaTransformer)
                .compose(savedEpisodeTransformer)
    }
}
