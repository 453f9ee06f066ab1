/*
 * Builds the listening history feed as soon as the store is constructed. The DAO's stream of
 * listened episode ids is turned into episodes, each with metadata applied, and expired episodes
 * are dropped. Each list then goes through the transformer into a processor that replays the
 * latest list to subscribers.
 */
package se.sr.repo.stores.metadata

import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Flowable
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.room.AppDatabase
import se.sr.repo.stores.SRModule
import se.sr.repo.stores.transformers.SavedEpisodesMetaTransformer
import se.sr.repo.utils.hasExpired

/**
 * Emits the most recently listened episodes, with their metadata applied and expired episodes left out.
 */
class ListeningHistoryStore(
    episodesMetaTransformer: SavedEpisodesMetaTransformer,
    appDatabase: AppDatabase,
    private val metaDataStore: IMetaDataStore
) : SRModule(), IListeningHistoryStore {

    /**
     * The processor keeps the last list it received, so a late subscriber gets it at once.
     */
    private val _listeningHistoryStream = BehaviorProcessor.create<List<LegacyOnDemandEpisode>>()
    override val listeningHistoryStream: Flowable<List<LegacyOnDemandEpisode>>
        get() = _listeningHistoryStream

    private val onDemandListeningRecordDao = appDatabase.onDemandListeningRecordDao()
    private val episodesDao = appDatabase.episodesDao()

    init {
        // This subscription is started here and is not disposed anywhere in this class.
        getPersistedListeningHistory()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .compose(episodesMetaTransformer)
            .subscribe(_listeningHistoryStream)
    }

    /**
     * mapNotNull skips ids with no matching episode row, so a list can be shorter than the limit.
     * Expiry is checked only after metadata has been applied.
     */
    private fun getPersistedListeningHistory(): Flowable<List<LegacyOnDemandEpisode>> =
        onDemandListeningRecordDao.getListenedEpisodeIdsWithLimit(MAX_NUMBER_OF_EPISODES_IN_LIST)
            .map { historyList ->
                historyList
                    .mapNotNull { id ->
                        episodesDao.getEpisodeById(id)?.let { LegacyOnDemandEpisode(it) }
                            ?.let { metaDataStore.applyMetaDataToEpisode(it) }
                    }
                    .filter { !it.hasExpired() }
            }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

    class ListeningHistoryStoreModule {
        fun provideListeningHistoryStore(
            episodesMetaTransformer: SavedEpisodesMetaTransformer,
            appDatabase: AppDatabase,
            metaDataStore: IMetaDataStore
        ): IListeningHistoryStore =
            ListeningHistoryStore(episodesMetaTransformer, appDatabase, metaDataStore)
    }

    companion object {
        /**
         * This is passed to the DAO query as the maximum number of ids to return.
         */
        const val MAX_NUMBER_OF_EPISODES_IN_LIST = 30
    }
}
