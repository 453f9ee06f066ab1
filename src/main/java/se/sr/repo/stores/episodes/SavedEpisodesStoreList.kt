/*
 * Reads the episodes saved in one list from the Room database and returns them as
 * LegacyOnDemandEpisode objects. Each database row is wrapped and enriched by the metadata store.
 * The whole list then passes through an injected Flowable transformer. The nested module builds
 * that transformer by combining the saved-episodes and download metadata transformers into an
 * EpisodeMetaDataTransformer, then builds the store with it.
 */
package se.sr.repo.stores.episodes

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer

import java.util.Date

import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.savedepisodes.MinimalSavedEpisode
import se.sr.repo.models.savedepisodes.SavedEpisodesList
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.dao.SavedEpisodeDao
import se.sr.repo.room.models.DbSavedEpisode
import se.sr.repo.room.models.FullDbEpisode
import se.sr.repo.stores.metadata.IMetaDataStore
import se.sr.repo.stores.transformers.EpisodeDownloadMetaTransformer
import se.sr.repo.stores.transformers.EpisodeMetaDataTransformer
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer

class SavedEpisodesStoreList constructor(
    appDatabase: AppDatabase,
    private val metaDataStore: IMetaDataStore,
    transformer: FlowableTransformer<List<LegacyOnDemandEpisode>, List<LegacyOnDemandEpisode>>
) : ISavedEpisodesStore {


    private val savedEpisodeDao: SavedEpisodeDao = appDatabase.savedEpisodeDao()

    override val lists: Flowable<List<SavedEpisodesList.SavedEpisodesListWithoutEpisodes>>
        get() = TODO("Not yet implemented")

    override fun createList(list: SavedEpisodesList) {
        TODO("Not yet implemented")
    }

    override fun updateList(list: SavedEpisodesList) {
        TODO("Not yet implemented")
    }

    override fun deleteList(list: SavedEpisodesList) {
        TODO("Not yet implemented")
    }

    override val dbSavedEpisodesForTests: Flowable<List<DbSavedEpisode>>
        get() = TODO("Not yet implemented")
    override val episodeAndListIds: Flowable<List<MinimalSavedEpisode>>
        get() = TODO("Not yet implemented")

    /**
     * Assigned once in the init block below from the constructor argument. getList composes every
     * result stream with it, so it decides the final form of each emitted list.
     */
    private val transformer: FlowableTransformer<List<LegacyOnDemandEpisode>, List<LegacyOnDemandEpisode>>

    init {
        this.transformer = transformer
    }

    /**
     * On each emission of the DAO stream, every FullDbEpisode is wrapped and passed through
     * applyMetaDataToEpisode, keeping the DAO's order; a list with two saved episodes emits a
     * two-element list. compose then runs the injected transformer over the whole stream, not over
     * single episodes.
     */
    override fun getList(id: Int): Flowable<List<LegacyOnDemandEpisode>> =
        savedEpisodeDao.getDbEpisodesForList(id)
            .map { dbSavedEpisodes: List<FullDbEpisode> ->
                dbSavedEpisodes.map { episode: FullDbEpisode ->
                    metaDataStore.applyMetaDataToEpisode(
                        LegacyOnDemandEpisode(
                            episode
                        )
                    )
                }
            }.compose(transformer)

    override fun saveListWithNewOrder(newListOrdered: List<LegacyOnDemandEpisode>, listId: Int) {
        TODO("Not yet implemented")
    }


    override fun addEpisodeToList(episode: LegacyOnDemandEpisode, listId: Int, created: Date) {
        TODO("Not yet implemented")
    }

    override fun removeAllEpisodesForList(listId: Int) {
        TODO("Not yet implemented")
    }

    override fun removeEpisodeFromList(episodeId: Int, listId: Int) {
        TODO("Not yet implemented")
    }

    override fun removeEpisodesFromList(episodeIds: List<Int>, listId: Int) {
        TODO("Not yet implemented")
    }

    class SavedEpisodeStoreModule {

        fun provideTransformer(
            savedEpisodesMetaTransformer: SavedEpisodesMetaTransformer,
            downloadMetaTransformer: EpisodeDownloadMetaTransformer
        ): FlowableTransformer<List<LegacyOnDemandEpisode>, List<LegacyOnDemandEpisode>> {
            // The saved-episodes transformer is passed before the download one. Together they make
            // up the transformer that getList applies after the per-episode metadata step.
            return EpisodeMetaDataTransformer(
                savedEpisodesMetaTransformer,
                downloadMetaTransformer
            )
        }

        fun providesSavedEpisodeStoreList(
            appDatabase: AppDatabase, metaDataStore: IMetaDataStore, transformer: FlowableTransformer<List<LegacyOnDemandEpisode>, List<LegacyOnDemandEpisode>>
        ): ISavedEpisodesStore {
            // Each call creates a new store that shares the given metadata store and transformer.
            return SavedEpisodesStoreList(appDatabase, metaDataStore, transformer)
        }
    }
}
