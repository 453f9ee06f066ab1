package se.sr.repo.stores.metadata

import io.reactivex.rxjava3.core.Single as C_2
import se.sr.android.di.IModule
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

interface IMetaDataStore : IModule {
    /**
     * Adds metadata to the given episode in place and returns that same instance.
     */
    fun applyMetaDataToEpisode(episode: LegacyOnDemandEpisode): LegacyOnDemandEpisode

    fun applyMetaDataToEpisodeAsync(episode: LegacyOnDemandEpisode): C_2<LegacyOnDemandEpisode>

    fun applyMetaDataToEpisodes(episodes: List<LegacyOnDemandEpisode>): List<LegacyOnDemandEpisode>

    fun applyMetaDataToEpisodesAsync(episodes: List<LegacyOnDemandEpisode>): C_2<List<LegacyOnDemandEpisode>>
}
