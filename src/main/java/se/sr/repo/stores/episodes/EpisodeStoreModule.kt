/*
 * Factory methods that build the episode store and the download helpers from dependencies the
 * caller supplies. Every call constructs a new instance, and nothing is cached here.
 */
package se.sr.repo.stores.episodes

import android.content.Context
import se.sr.repo.api.ApiModule
import se.sr.repo.room.AppDatabase
import se.sr.repo.stores.transformers.EpisodeMetaDataTransformer

class EpisodeStoreModule {
    fun providesEpisodeStore(
        episodeMetaDataTransformer: EpisodeMetaDataTransformer,
        apiModule: ApiModule,
        appDatabase: AppDatabase
    ): IEpisodeStore = EpisodeStore(
        episodeMetaDataTransformer = episodeMetaDataTransformer,
        apiModule = apiModule
    )

    /**
     * Each call wraps the given Context in a new DownloadManagerProviderImpl.
     */
    fun providesDownloadManagerProvider(context: Context): DownloadManagerProvider =
        DownloadManagerProviderImpl(context)

    fun providesDownloadTaskProvider(context: Context): DownloadTaskProvider =
        DownloadTaskProviderImpl(context)
}
