/*
 * Tracks which programs the user follows: an in-memory id set answers membership, while the
 * database and two settings timestamps hold the lasting state. Construction reads both timestamps
 * from settings, then fills the set from the followed-programs DAO on the DB dispatcher. add runs
 * a program lookup first, and only on success updates the set, timestamps, database and tracked
 * count. remove drops ids from the set and the database, then reports the new count. Both add and
 * remove write the timestamps back to settings.
 */
package se.sr.repo.models.follow

import android.annotation.SuppressLint

import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asCoroutineDispatcher

import se.sr.core.settings.SettingsRepository
import se.sr.core.time.Clock
import se.sr.core.utils.PlayExecutors
import se.sr.domain.usecases.program.favorite.AddFavoriteProgramUseCase
import se.sr.repo.api.deserializers.EpisodeDeserializeHelper
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.dao.FollowedProgramsDao
import se.sr.repo.stores.SRModule
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties

internal open class FavoriteStore(
    private val propertiesTracker: PropertiesTracker,
    private val settingsRepository: SettingsRepository,
    private val addFavoriteProgramUseCase: AddFavoriteProgramUseCase,
    appDatabase: AppDatabase
) : SRModule(), IFavoriteStore {

    private var trackAddDisposable: Disposable? = null

    private val followedProgramsDao: FollowedProgramsDao = appDatabase.followedProgramsDao()
    private val _favoriteProgramIds = mutableSetOf<Int>()
    /**
     * Start of the favorites period; it is reset only when a program is added while the in-memory
     * set is empty.
     */
    private var firstFavoriteAddedAt: Long = 0L
    private var _favoritesLastViewedAt: Long = 0L
    override val favoritesLastViewedAt
        get() = _favoritesLastViewedAt

    init {
        firstFavoriteAddedAt = settingsRepository.getLong(
            "setting_favorites",
            "from_date",
            Clock.now()
        )
        // Falls back to firstFavoriteAddedAt, which itself falls back to the current time, so a
        // fresh install starts both at the same moment.
        _favoritesLastViewedAt = settingsRepository.getLong(
            "setting_favorites",
            "latest_episode_viewed",
            firstFavoriteAddedAt
        )
        // A stored 0 is treated as unset and replaced with the current time.
        if (_favoritesLastViewedAt == 0L) {
            _favoritesLastViewedAt = Clock.now()
        }
        // The followed programs stored before this start fill the in-memory set on the db thread.
        CoroutineScope(PlayExecutors.DB_SCHEDULER.asCoroutineDispatcher()).launch {
            _favoriteProgramIds.addAll(followedProgramsDao.getFollowedProgramIds().first())
        }
    }

    override fun remove(programId: Int) {
        remove(listOf(programId))
    }

    override fun remove(ids: List<Int>) {
        PlayExecutors.dbThread {
            // Converting to a set lets removeAll test each id by hash lookup.
            _favoriteProgramIds.removeAll(ids.toSet())
        }

        CoroutineScope(PlayExecutors.DB_SCHEDULER.asCoroutineDispatcher()).launch {
            followedProgramsDao.deleteFollowedPrograms(ids)
            trackFavoriteCount()
        }
        // Runs at once on the calling thread, without waiting for the delete launched above.
        persistTimestamps()
    }

    private fun persistTimestamps() {
        settingsRepository.setLong(
            "setting_favorites",
            "latest_episode_viewed",
            favoritesLastViewedAt
        )

        settingsRepository.setLong(
            "setting_favorites",
            "from_date",
            firstFavoriteAddedAt
        )
    }

    override fun add(programId: Int) {
        // Each add keeps its own lookup, so with quick repeated adds every program is kept.
        trackAddDisposable = EpisodeDeserializeHelper.programModule.getProgram(programId)
            .subscribeOn(PlayExecutors.DB_SCHEDULER)
            .subscribe({
                // An empty set means this is the first favorite, so both timestamps restart now.
                // It can also be empty if the fill started in init has not finished.
                if (_favoriteProgramIds.isEmpty()) {
                    firstFavoriteAddedAt = Clock.now()
                    _favoritesLastViewedAt = firstFavoriteAddedAt
                }
                _favoriteProgramIds.add(programId)
                CoroutineScope(PlayExecutors.DB_SCHEDULER.asCoroutineDispatcher()).launch {
                    addFavoriteProgramUseCase(programId)
                    trackFavoriteCount()
                }
                // Written after the timestamps above change, so settings hold the new values.
                persistTimestamps()
            }, {
                // Lookup failures are ignored
            })
    }

    /**
     * Reads only the in-memory set, so a program counts as a favorite only once its lookup in add
     * has succeeded.
     */
    override fun isFavorite(programId: Int): Boolean = _favoriteProgramIds.contains(programId)

    @SuppressLint("CheckResult")
    override suspend fun trackFavoriteCount() {
        // The count comes from the database, not from the in-memory set, so it reflects the stored
        // rows when the query runs.
        val favoriteCount = followedProgramsDao.getFollowedProgramsCount()
        propertiesTracker.send(UserProperties.NumberOfFavorites(favoriteCount))
    }

    companion object {
        private val TAG = FavoriteStore::class.java.simpleName
    }

    /**
     * Builds the store behind its interface, reordering the arguments to fit the constructor.
     */
    class FavoriteStoreModule {
        fun providesFavoriteStore(
            propertiesTracker: PropertiesTracker,
            settingsRepository: SettingsRepository,
            appDatabase: AppDatabase,
            addFavoriteProgramUseCase: AddFavoriteProgramUseCase
        ): IFavoriteStore =
            FavoriteStore(
                propertiesTracker,
                settingsRepository,
                addFavoriteProgramUseCase,
                appDatabase
            )
    }
}
