/*
 * Declares how stored metadata is attached to one episode or to a list, either directly on the
 * caller's thread or wrapped in a Single.
 */
package se.sr.repo.stores.metadata

import io.reactivex.rxjava3.core.Single
import se.sr.android.di.IModule
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

interface IMetaDataStore : IModule {
    fun applyMetaDataToEpisode(episode: LegacyOnDemandEpisode): LegacyOnDemandEpisode

    fun applyMetaDataToEpisodeAsync(episode: LegacyOnDemandEpisode): Single<LegacyOnDemandEpisode>

    fun applyMetaDataToEpisodes(episodes: List<LegacyOnDemandEpisode>): List<LegacyOnDemandEpisode>

    fun applyMetaDataToEpisodesAsync(episodes: List<LegacyOnDemandEpisode>): Single<List<LegacyOnDemandEpisode>>
}
