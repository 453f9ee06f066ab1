package se.sr.repo.stores.metadata

import io.reactivex.rxjava3.core.Flowable as h_2
import se.sr.android.di.IModule
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

interface IListeningHistoryStore : IModule {
    /**
     * Each emission is the whole current history list, not a single added episode.
     */
    val listeningHistoryStream: h_2<List<LegacyOnDemandEpisode>>
}
