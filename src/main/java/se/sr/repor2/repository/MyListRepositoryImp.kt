/*
 * Maintains the saved list with id MY_LIST_ID both as database rows and as an in-memory StateFlow
 * of episodes. The first call to followAllEpisodes fills that cache from the database. After that,
 * each add, remove and reorder edits the cache first and then writes the matching change to the
 * saved-episode table. Stored ids are resolved to episodes through the episode repository, and ids
 * whose lookup yields null are dropped. Each row carries an orderId: addEpisode extends it and
 * reorderEpisodes rewrites it.
 */
package se.sr.repor2.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import java.util.Date
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.isEpisodeExpired
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.repository.MyListRepository
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.models.DbSavedEpisode
import se.sr.repor2.room.mappers.asDbEpisode

/**
 * Keeps a single "my list" in the same database as the other user specific data.
 */
internal class MyListRepositoryImp(
    private val appDatabase: AppDatabase,
    private val episodeRepository: EpisodeRepository,
) : MyListRepository {
    /**
     * getAllEpisodes drops every stored id for which this returns null.
     */
    private suspend fun fetchEpisode(id: Int): Episode? =
        episodeRepository.getEpisodePrioritizeDb(episodeId = id).isSuccessOrNull()


    /**
     * The first followAllEpisodes call sets this, so later calls return the existing cache without
     * reloading it.
     */
    private var initiated = false
    /**
     * Each change assigns a new list rather than mutating the current one, so collectors of the
     * StateFlow receive a distinct value.
     */
    private val _episodes = MutableStateFlow<List<Episode>>(listOf())

    override suspend fun addEpisode(episodeId: Int) {
        val maxOrderCurrent =
            appDatabase
                .savedEpisodeDao()
                .getCurrentMaxOrderValueCo(MY_LIST_ID)
        // The new row goes after the current last one. With no rows the max is null and ordering
        // starts at 1; a max of 4 gives 5.
        val newOrderValue = maxOrderCurrent?.plus(1) ?: 1

        // The row is inserted before the episode is fetched, so the id stays saved even when the
        // fetch yields null; in that case the cache and the episodes table are left unchanged.
        appDatabase
            .apply {
                savedEpisodeDao()
                    .insertEpisodeCo(
                        DbSavedEpisode(
                            episodeId = episodeId,
                            orderId = newOrderValue,
                            listId = MY_LIST_ID,
                            addedDate = Date(),
                        ),
                    )
            }.also {
                // Make sure the episode data is stored in the database as well.
                episodeRepository
                    .getEpisode(episodeId)
                    .isSuccessOrNull()
                    ?.let { episode ->
                        _episodes.value = _episodes.value.toMutableList().apply {
                            add(episode)
                        }
                        appDatabase
                            .episodesDao()
                            .addEpisodesCo(episodes = listOf(episode.asDbEpisode()))
                    }
            }
    }

    /**
     * Only the first call loads from the database; later changes made through this class reach the
     * cache directly.
     */
    override suspend fun followAllEpisodes(): StateFlow<List<Episode>> {
        if (!initiated) {
            initiated = true
            _episodes.value = getAllEpisodes().toMutableList()
        }
        return _episodes.asStateFlow()
    }

    /**
     * Emits true while a row for this id exists in the list and false otherwise.
     */
    override fun followEpisode(episodeId: Int): Flow<Boolean> =
        appDatabase
            .savedEpisodeDao()
            .followEpisodesInMyListByIds(
                episodeId = episodeId,
                listId = MY_LIST_ID,
            ).map { it != null }

    override suspend fun getAllEpisodes(): List<Episode> =
        appDatabase
            .savedEpisodeDao()
            .getAllEpisodesCo(MY_LIST_ID)
            .mapNotNull { dbSaved -> fetchEpisode(dbSaved.episodeId) }

    /**
     * Clears the cache at once, then deletes every stored row of the list by its episode ids.
     */
    override suspend fun removeAllEpisodes() {
        _episodes.value = _episodes.value.toMutableList().apply {
            clear()
        }
        appDatabase
            .savedEpisodeDao()
            .getAllEpisodesCo(MY_LIST_ID)
            .also { allEpisodes ->
                val allEpisodesId = allEpisodes.map { it.episodeId }
                appDatabase
                    .savedEpisodeDao()
                    .deleteEpisodesFromListCo(episodeIds = allEpisodesId, listId = MY_LIST_ID)
            }
    }

    override suspend fun removeEpisodes(episodeIds: List<Int>) {
        _episodes.value = _episodes.value.toMutableList().apply {
            removeIf { ep -> episodeIds.contains(ep.id) }
        }
        appDatabase
            .savedEpisodeDao()
            .deleteEpisodesFromListCo(episodeIds = episodeIds, listId = MY_LIST_ID)
    }

    /**
     * Expired episodes leave the cache first. The stored rows are then resolved again, and each
     * expired one is deleted through its own removeEpisodes call.
     */
    override suspend fun removeExpiredEpisodes() {
        _episodes.value = _episodes.value.toMutableList().apply {
            removeIf { episode -> episode.isEpisodeExpired() }
        }
        getAllEpisodes()
            .forEach { episode ->
                if (episode.isEpisodeExpired()) {
                    removeEpisodes(episodeIds = listOf(episode.id))
                }
            }
    }

    override suspend fun reorderEpisodes(
        from: Int,
        to: Int,
    ) {
        // The cache is moved first because the stored order below is derived from it.
        _episodes.value = _episodes.value.toMutableList().apply {
            // The from/to indices apply to the cached list; stored rows of cached episodes follow
            // its order and other rows keep their positions. An index outside the list throws.
            add(to, removeAt(from))
        }
        val episodes =
            appDatabase
                .savedEpisodeDao()
                .getAllEpisodesCo(MY_LIST_ID)
                .toMutableList()

        val cachedIds = _episodes.value.map { it.id }
        // For example, with rows A, X, B and cache [B, A], the cached rows sort to B, A and fill
        // the cached positions, giving B, X, A.
        val cachedRows = episodes
            .filter { it.episodeId in cachedIds }
            .sortedBy { cachedIds.indexOf(it.episodeId) }
            .iterator()
        // The iterator yields exactly as many rows as there are cached positions, since both come
        // from the same filter.
        episodes.replaceAll { if (it.episodeId in cachedIds) cachedRows.next() else it }

        // Every row is rewritten with its index as orderId, so B, X, A get 0, 1, 2.
        appDatabase
            .savedEpisodeDao()
            .updateEpisodesCo(
                episodes = episodes.mapIndexed { index, dbSavedEpisode ->
                    dbSavedEpisode.copy(orderId = index)
                }.toMutableList(),
            )
    }

    companion object {
        /**
         * Id of the only saved episode list in use.
         */
        const val MY_LIST_ID = 1
    }
}
