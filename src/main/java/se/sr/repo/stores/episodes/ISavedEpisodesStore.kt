/*
 * Contract for saved-episode lists. It covers adding, reordering and removing episodes within a
 * list, and creating, updating and deleting lists. It also covers reading lists and their contents
 * back as Flowable streams. Lists are addressed by int ids, and MY_LIST_ID names the list with id
 * 1.
 */
package se.sr.repo.stores.episodes

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.di.IModule
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.savedepisodes.MinimalSavedEpisode
import se.sr.repo.models.savedepisodes.SavedEpisodesList
import se.sr.repo.room.models.DbSavedEpisode
import java.util.Date

interface ISavedEpisodesStore : IModule {

    /**
     * Kotlin evaluates the Date() default on each call that omits created, so leaving it out
     * stamps the time of that call.
     */
    fun addEpisodeToList(episode: LegacyOnDemandEpisode, listId: Int, created: Date = Date())

    fun saveListWithNewOrder(newListOrdered: List<LegacyOnDemandEpisode>, listId: Int)

    fun removeEpisodeFromList(episodeId: Int, listId: Int)

    /**
     * Takes several episode ids for one list, where removeEpisodeFromList takes a single id.
     */
    fun removeEpisodesFromList(episodeIds: List<Int>, listId: Int)

    fun removeAllEpisodesForList(listId: Int)

    /**
     * Creates a list
     */
    fun createList(list: SavedEpisodesList)

    /**
     * Deletes a list
     */
    fun deleteList(list: SavedEpisodesList)

    /**
     * Updates a list
     */
    fun updateList(list: SavedEpisodesList)

    /**
     * Get all lists
     */
    val lists: Flowable<List<SavedEpisodesList.SavedEpisodesListWithoutEpisodes>>

    fun getList(id: Int): Flowable<List<LegacyOnDemandEpisode>>

    /**
     * @return saved episodes with only their episode and list ids.
     */
    val episodeAndListIds: Flowable<List<MinimalSavedEpisode>>

    /**
     * Exposes the Room row type DbSavedEpisode directly, rather than the LegacyOnDemandEpisode or
     * MinimalSavedEpisode models of the other readers.
     */
    val dbSavedEpisodesForTests: Flowable<List<DbSavedEpisode>>

    companion object {
        // A fixed list id of 1 that callers can use without looking the list up.
        const val MY_LIST_ID = 1
    }
}
