/*
 * Keeps on-demand listening progress in a Room DAO and exposes it to the domain layer as flows and
 * suspend calls. Read paths map DAO rows into domain types: progress rows become
 * EpisodeWithProgress with both times divided by 1000, and history rows for followEpisodes are
 * resolved to full Episode objects through EpisodeRepository. Writes go through
 * updateEpisodeProgress, which looks up the record for an episode and sound pair and then either
 * updates it or inserts a new one. Removal can target one episode, finished records or every
 * record.
 */
package se.sr.repor2.repository

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.episode.EpisodeWithProgress
import se.sr.domain.repository.EpisodeListeningHistoryRepository
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.room.AppDatabase
import se.sr.repo.room.dao.OnDemandListeningRecordDao
import se.sr.repo.room.models.DbOnDemandListeningProgress

class EpisodeListeningHistoryRepositoryImp(appDatabase: AppDatabase, private val episodeRepository: EpisodeRepository) :
    EpisodeListeningHistoryRepository {

    /**
     * Obtained once at construction and shared by every method, so all reads and writes go through
     * the same DAO.
     */
    private val onDemandListeningRecordDao = appDatabase.onDemandListeningRecordDao()

    override fun followEpisodes(): Flow<List<Episode>> {

        val episodesState = onDemandListeningRecordDao.followOnDemandListeningHistoryEpisodesWithLimit(limit = EPISODE_HISTORY_LIST_LIMIT)

        return episodesState.map { episodes ->
            val episodeResult = mutableListOf<Episode>()
            // Each history row triggers its own getEpisodePrioritizeDb call, in row order, for
            // every emission; a row whose lookup gives null from isSuccessOrNull is skipped, so
            // the list can be shorter than the rows.
            episodes.forEach { episode ->
                episodeRepository.getEpisodePrioritizeDb(episode.episodeId).isSuccessOrNull()?.let {
                    episodeResult.add(it)
                }
            }
            episodeResult
        }

    }

    override fun followEpisodeWithProgress(): Flow<List<EpisodeWithProgress>> {
        return onDemandListeningRecordDao.getListenedEpisodeIdsNotFinishedWithLimitAsFlow(limit = EPISODE_HISTORY_LIMIT).map {
            it.map { history -> history.asEpisodeWithProgress() }
        }
    }

    override fun followEpisodeFinishedStatus(episodeId: Int): Flow<Boolean> {
        // distinctUntilChanged stops repeated identical rows from re-emitting; any non-null value
        // maps to true and null maps to false.
        return onDemandListeningRecordDao.getEpisodeFinishedStatus(episodeId).distinctUntilChanged()
            .map { it != null }
    }

    override fun followFinishedEpisodeIds(): Flow<List<Int>> {
        return onDemandListeningRecordDao.followFinishedEpisodeIds()
    }

    override suspend fun getEpisodeHistory(): List<EpisodeWithProgress> {
        return onDemandListeningRecordDao.getListenedEpisodeIdsNotFinishedWithLimit(limit = EPISODE_HISTORY_LIMIT)
            .map { history -> history.asEpisodeWithProgress() }
    }

    override suspend fun deleteEpisodeProgress(episodeId: Int) {
        onDemandListeningRecordDao.deleteListeningRecordByEpisodeIdCo(episodeId)
    }


    /**
     * Not suspending, unlike most methods here; gives null when there is no record for the pair.
     */
    override fun getEpisodeLastPlayedPosition(episodeId: Int, soundId: Int): Long? {
        return onDemandListeningRecordDao.getHistoryByEpisodeIdAndSoundId(episodeId, soundId)?.elapsedPlayTime
    }

    override suspend fun updateEpisodeProgress(episodeId: Int, soundId: Int, duration: Long) {
        // The lookup only decides the branch: a found record is updated by id pair, otherwise a
        // fresh record is inserted.
        val progress = onDemandListeningRecordDao.getHistoryByEpisodeIdAndSoundIdAsync(episodeId, soundId)
        if (progress != null) {
            onDemandListeningRecordDao.updateListeningRecordByEpisodeId(
                episodeId = episodeId,
                soundId = soundId,
                duration = duration
            )
        } else {
            onDemandListeningRecordDao.addOrReplaceOnDemandListeningHistoryRecordAsync(createOnDemandListeningRecord(episodeId, soundId, duration))
        }
    }

    override suspend fun removeEpisodeFromHistory(episodeId: Int) {
        onDemandListeningRecordDao.deleteListeningRecordByEpisodeIdCo(episodeId = episodeId)
    }

    override suspend fun removeListenedEpisodeFromHistory() {
        onDemandListeningRecordDao.deleteListeningRecordIsFinishedCo()
    }

    override suspend fun removeAllHistory() {
        onDemandListeningRecordDao.deleteListeningRecordAllCo()
    }

    override fun followLatestEpisodeWithProgress(episodeId: Int): Flow<Int> {
        // Emits the soundId of the row with the largest touched value, e.g. rows (touched 5, sound
        // 3) and (touched 9, sound 7) give 7; no rows gives -1.
        return onDemandListeningRecordDao.followOnDemandListeningHistoryByEpisodeId(episodeId).distinctUntilChanged().map { history ->
            history.maxByOrNull { it.touched }?.soundId ?: -1
        }
    }

    override fun followEpisodeProgressAndDuration(episodeId: Int, soundId: Int): Flow<Pair<Long, Long>> {
        return onDemandListeningRecordDao.followHistoryByEpisodeIdAndSoundId(episodeId, soundId).distinctUntilChanged().map {
            // Pair(-1L, -1L) marks that no record exists for this episode and sound pair.
            if (it != null) Pair(it.elapsedPlayTime, it.duration) else Pair(-1L, -1L)
        }
    }

    /**
     * Integer division truncates, so 90500 becomes 90.
     */
    private fun DbOnDemandListeningProgress.asEpisodeWithProgress(): EpisodeWithProgress =
        EpisodeWithProgress(
            id = this.episodeId,
            elapsed = this.elapsedPlayTime / 1000,
            duration = this.duration / 1000
        )

    /**
     * Arguments are positional: the given duration fills three slots and true fills one, so their
     * meaning follows DbOnDemandListeningProgress's parameter order.
     */
    private fun createOnDemandListeningRecord(episodeId: Int, soundId: Int, duration: Long) =
        DbOnDemandListeningProgress(
            episodeId,
            soundId,
            duration,
            duration,
            true,
            duration
        )

    /**
     * 50 caps the unfinished-progress queries; 200 caps the history list that followEpisodes
     * resolves episode by episode.
     */
    companion object {
        private const val EPISODE_HISTORY_LIMIT = 50
        private const val EPISODE_HISTORY_LIST_LIMIT = 200
    }
}
