/*
 * Stores saved-episode lists and the episodes in them in the Room database, behind the
 * saved-episodes store interface. Every write is handed to PlayExecutors.dbThread and the method
 * returns at once, so callers see the change only through the Flowable properties. The lists
 * stream maps each emitted set of list rows to lightweight list objects, running one count query
 * per list to fill in its episode total. Adding episodes writes two things: a saved-episode row
 * that links the episode to a list with an order number, and the episode's own data in the
 * episodes table.
 */
package se.sr.repo.stores.episodes

import io.reactivex.rxjava3.core.Flowable

import java.util.Date

import se.sr.core.utils.PlayExecutors
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.savedepisodes.MinimalSavedEpisode
import se.sr.repo.models.savedepisodes.SavedEpisode
import se.sr.repo.models.savedepisodes.SavedEpisodesList
import se.sr.repo.models.savedepisodes.mapToDbModel
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.dao.EpisodesDao
import se.sr.repo.room.dao.SavedEpisodeDao
import se.sr.repo.room.dao.SavedEpisodesListDao
import se.sr.repo.room.models.DbSavedEpisode
import se.sr.repo.stores.SRModule
import se.sr.repo.utils.toDbEpisode

class SavedEpisodesStore(appDatabase: AppDatabase) : SRModule(), ISavedEpisodesStore {


    private val savedEpisodeDao: SavedEpisodeDao = appDatabase.savedEpisodeDao()
    private val savedEpisodesListDao: SavedEpisodesListDao = appDatabase.savedEpisodesListDao()
    private val episodeDao: EpisodesDao = appDatabase.episodesDao()

    /**
     * For every emission of the list table, each list row costs one extra count query inside map;
     * three lists mean three counts. share() lets all subscribers use one upstream subscription
     * instead of each repeating these queries.
     */
    override val lists: Flowable<List<SavedEpisodesList.SavedEpisodesListWithoutEpisodes>> =
        savedEpisodesListDao.getAllLists().subscribeOn(PlayExecutors.DB_SCHEDULER)
            .map { lists ->
                lists.map { list ->
                    val numberOfEpisodes = savedEpisodeDao.getNumberOfEpisodesForList(list.id)
                    SavedEpisodesList.SavedEpisodesListWithoutEpisodes(list.name, list.id, list.date, numberOfEpisodes)
                }
            }
            .share()

    override fun createList(list: SavedEpisodesList) {
        PlayExecutors.dbThread {
            savedEpisodesListDao.insertList(list.mapToDbModel())
            // Lists that carry episodes also store those episodes
            if (list is SavedEpisodesList.SavedEpisodesListWithEpisodes) {
                // Carried episodes get a saved-episode row in the list and an entry in the
                // episodes table.
                savedEpisodeDao.insertEpisodes(list.episodes.mapToDbModel())
                episodeDao.addEpisodes(list.episodes.map { episode ->
                    episode.episodeMetaData.toDbEpisode()
                })
            }
        }
    }

    override fun updateList(list: SavedEpisodesList) {
        PlayExecutors.dbThread {
            // Updating uses the same insert call as creation and writes only the list row;
            // episodes carried by the list are not stored here.
            savedEpisodesListDao.insertList(list.mapToDbModel())
        }
    }

    override fun deleteList(list: SavedEpisodesList) {
        PlayExecutors.dbThread {
            savedEpisodesListDao.deleteList(list.mapToDbModel())
        }
    }

    override fun getList(id: Int): Flowable<List<LegacyOnDemandEpisode>> =
        Flowable.error<List<LegacyOnDemandEpisode>>(Throwable("Do not use this function"))


    override fun saveListWithNewOrder(newListOrdered: List<LegacyOnDemandEpisode>, listId: Int) {
        // The order number is the position in the new list, so the first episode gets 0. Every row
        // gets the current time as its date, not the date it was first saved.
        val orderedEpisodes = newListOrdered.mapIndexed { index: Int, episode: LegacyOnDemandEpisode ->
            SavedEpisode(index, Date(), listId, episode)
        }
        PlayExecutors.dbThread {
            savedEpisodeDao.updateEpisodes(orderedEpisodes.mapToDbModel())
        }
    }

    override fun addEpisodeToList(episode: LegacyOnDemandEpisode, listId: Int, created: Date) {
        PlayExecutors.dbThread {
            // The new episode is appended after the highest existing order number; a current
            // maximum of 4 gives it order 5.
            val maxOrderNumber = savedEpisodeDao.getCurrentMaxOrderValue(listId)
            savedEpisodeDao.insertEpisode(DbSavedEpisode(episode.id, maxOrderNumber + 1, listId, created))
            // The episode's own data is written to the episodes table next to its saved-episode
            // row.
            episodeDao.addEpisodes(listOf(episode.toDbEpisode()))
        }
    }

    override fun removeAllEpisodesForList(listId: Int) {
        PlayExecutors.dbThread {
            savedEpisodeDao.deleteEpisodesForList(listId)
        }
    }

    override fun removeEpisodeFromList(episodeId: Int, listId: Int) {
        PlayExecutors.dbThread {
            savedEpisodeDao.deleteEpisode(episodeId, listId)
        }
    }

    override fun removeEpisodesFromList(episodeIds: List<Int>, listId: Int) {
        PlayExecutors.dbThread {
            savedEpisodeDao.deleteEpisodesFromList(episodeIds, listId)
        }
    }

    // Used by tests
    override val dbSavedEpisodesForTests: Flowable<List<DbSavedEpisode>> =
        savedEpisodeDao.getAllEpisodes()

    /**
     * Pairs of episode and list ids, subscribed on the database scheduler.
     */
    override val episodeAndListIds: Flowable<List<MinimalSavedEpisode>> =
        savedEpisodeDao.getMinimalEpisodes().subscribeOn(PlayExecutors.DB_SCHEDULER)

    class SavedEpisodeStoreModule {
        // Each call builds a new store over the given database.
        fun providesSavedEpisodeStore(appDatabase: AppDatabase): ISavedEpisodesStore = SavedEpisodesStore(appDatabase)
    }
}
