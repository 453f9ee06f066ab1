/*
 * Exposes the listened episodes as a stream in which each item is a list.
 */
package se.sr.repo.stores.metadata

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.di.IModule
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

interface IListeningHistoryStore : IModule {
    val listeningHistoryStream: Flowable<List<LegacyOnDemandEpisode>>
}
