/*
 * Tracks which programs the user follows, their push subscriptions and the last time new episodes
 * were viewed. Follow state lives in FollowedProgramsDao rows of program id, push flag and
 * subscription id. favoritePrograms joins those ids with the program table, and
 * favoriteEpisodesFromPrograms turns each resulting list into an episode request. The push methods
 * call PushTopicService first and write the row only on success. The seen date is persisted in
 * settings under fixed keys and mirrored into a StateFlow for observers.
 */
package se.sr.repor2.repository

import android.util.Log
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import se.sr.core.settings.SettingsRepository
import se.sr.core.time.Clock
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.program.Program
import se.sr.domain.repository.FavoriteProgramRepository
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.dao.FollowedProgramsDao
import se.sr.repo.room.dao.ProgramDao
import se.sr.repo.room.models.DbFollowedProgram
import se.sr.domain.util.Resource
import se.sr.repor2.push.aws.createArn
import se.sr.repor2.push.service.PushTopicService
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.room.mappers.asProgram
import se.sr.repor2.services.EpisodeService

class FavoriteProgramRepositoryImp (
    private val pushTopicService: PushTopicService,
    private val episodeService: EpisodeService,
    private val settingsRepository: SettingsRepository,
    appDatabase: AppDatabase
) : FavoriteProgramRepository {

    companion object {
        private const val TAG = "FavoriteProgramRepositoryImp"
    }

    /**
     * Holds the last loaded seen time in epoch millis and is passed as the settings default, so
     * once set it stays stable across calls when nothing is stored; 0 means not yet known.
     */
    private var firstFavoriteAddedAt: Long = 0

    private val programDao: ProgramDao = appDatabase.programDao()
    private val followedProgramsDao: FollowedProgramsDao = appDatabase.followedProgramsDao()

    /**
     * Runs getLatestEpisodesSeenDate during construction, so firstFavoriteAddedAt and
     * settingsRepository must be declared above this line to be initialized first.
     */
    private var episodesSeenDate: Date = getLatestEpisodesSeenDate()
    private val _latestEpisodesSeenDate = MutableStateFlow(episodesSeenDate)

    override val latestEpisodesSeenDate: StateFlow<Date> = _latestEpisodesSeenDate.asStateFlow()

    override fun getLatestEpisodesSeenDate(): Date {
        firstFavoriteAddedAt = settingsRepository.getLong(
            "setting_favorites",
            "latest_episode_viewed",
            firstFavoriteAddedAt
        )
        // With no stored value the current time is used, so nothing published before the first
        // read counts as new; this value is not written to settings.
        if (firstFavoriteAddedAt == 0L) {
            firstFavoriteAddedAt = Clock.now()
        }
        return Date.from(
            Instant.ofEpochMilli(firstFavoriteAddedAt)
        )
    }

    override suspend fun addFavoriteProgram(programId: Int) {
        followedProgramsDao.insert(DbFollowedProgram(programId, false, null))
    }

    override suspend fun addPushToProgram(programId: Int): Boolean {
        // The elvis applies to the whole try expression, so both a thrown error and a null
        // subscription id return false without writing a row.
        val subscriptionId = try {
            val arn = "program_$programId".createArn()
            pushTopicService.subscribeProgram(arn)
        } catch (err: Throwable) {
            Log.e(TAG, "Could not subscribe to push program: $programId with error: ${err.message}")
            null
        } ?: return false
        followedProgramsDao.insert(DbFollowedProgram(programId, true, subscriptionId))
        return true
    }

    override fun favoriteEpisodesFromPrograms(fromDate: Date): Flow<Resource<List<Episode>>> {
        val favoritePrograms = favoritePrograms()

        // Every emission of the favorites list starts a new episode request; an empty list gives
        // Success with no episodes and makes no call.
        return favoritePrograms.map {
            if (it.isEmpty()) {
                Resource.Success(emptyList())
            } else {
                val idList = it.map { program -> program.id }
                episodeService.getNewFavoritesEpisodes(
                    programIds = idList,
                    fromDate = fromDate
                ).asResource()
            }
        }
    }

    override fun favoritePrograms(): Flow<List<Program>> {
        val followedProgramIdsFlow = followedProgramsDao.getFollowedProgramIds()
        val programFlow = programDao.getAllProgramsFlow()

        // Emits again whenever either the followed ids or the program table change; programs not
        // present in the table are dropped, and results are sorted by name.
        return followedProgramIdsFlow.combine(programFlow) { programIds, programs ->
            programs.filter { p -> programIds.contains(p.id) }
                .map { it.asProgram() }
                .sortedBy { it.name }
        }
    }

    override fun followPushSubscriptionStatus(programId: Int): Flow<Boolean> {
        // A null push setting, such as when no row exists, maps to false.
        return followedProgramsDao.getPushSettingsForProgram(programId).map { it == true }
    }

    override suspend fun getSubscriptionStatus(programId: Int): Boolean {
        return followedProgramsDao.getPushSettingsForProgramSync(programId)
    }

    override suspend fun isProgramFavorited(programId: Int): Boolean {
        return followedProgramsDao.getFollowedProgram(programId) != null
    }

    override suspend fun removeAllFavoritePrograms() {
        followedProgramsDao.deleteAllFollowedPrograms()
    }

    override suspend fun removeFavoritePrograms(ids: List<Int>) {
        followedProgramsDao.deleteFollowedPrograms(ids)
    }

    override suspend fun removePushToProgram(programId: Int): Boolean {
        val followedProgram = followedProgramsDao.getFollowedProgram(programId)
        val subId = followedProgram?.pushSubscriptionId
        // Fails when there is no row, no stored subscription id or unsubscribe returns false; in
        // those cases the database row is left unchanged.
        if (subId == null || !pushTopicService.unsubscribe(subId)) {
            Log.e(TAG, "Could not unsubscribe from push program: $programId")
            return false
        }

        // Update that we are no longer subscribing to the topic
        followedProgramsDao.insert(DbFollowedProgram(programId, false, null))
        return true
    }

    override fun setLatestEpisodesSeenDate(date: Date) {
        // Persists the millis first, then updates the cached field and the flow; assigning a Date
        // equal to the current one does not re-emit.
        settingsRepository.setLong(
            "setting_favorites",
            "latest_episode_viewed",
            date.time
        )
        episodesSeenDate = date
        _latestEpisodesSeenDate.value = date
    }
}
