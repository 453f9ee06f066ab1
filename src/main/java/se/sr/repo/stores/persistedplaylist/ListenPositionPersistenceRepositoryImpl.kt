/*
 * Records playback progress for on-demand episodes in a Room table, with one record per episode id
 * and sound id pair. saveListenPosition passes its work to PlayExecutors.dbThread. That work reads
 * any stored record, or builds a fresh one through buildDefaultOnDemandRecord. It then updates the
 * elapsed position, accumulated played time, finished flag and touched time, and writes the record
 * back through the DAO. Other playlist item kinds are ignored.
 */
package se.sr.repo.stores.persistedplaylist

import java.util.Date

import se.sr.core.utils.PlayExecutors
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.isFinished
import se.sr.domain.repository.player.ListenPositionPersistenceRepository
import se.sr.repo.room.dao.OnDemandListeningRecordDao
import se.sr.repo.room.models.DbOnDemandListeningProgress

class ListenPositionPersistenceRepositoryImpl(
    private val onDemandListeningRecordDao: OnDemandListeningRecordDao
) : ListenPositionPersistenceRepository {

    override fun saveListenPosition(playlistItem: PlaylistItem, position: Long) {
        // Only episodes are stored; articles and live items return without any database work.
        if (playlistItem is PlaylistItem.OnDemandPlaylistItem.Episode) {
            PlayExecutors.dbThread(
                function = {
                    val existingOnDemandRecord =
                        onDemandListeningRecordDao.getHistoryByEpisodeIdAndSoundId(
                            episodeId = playlistItem.id,
                            soundId = playlistItem.soundId
                        )

                    val onDemandRecord = (existingOnDemandRecord ?: buildDefaultOnDemandRecord(
                        playlistItem = playlistItem,
                        progressMs = position
                    )).let {
                        // Played time grows only with forward movement. With a stored elapsed time
                        // of 30000 and a position of 45000, 15000 is added. A jump back to 10000
                        // gives -15000, which is clamped to 0, so the total stays the same while
                        // elapsed becomes 10000.
                        var deltaSinceLast = (position - it.elapsedPlayTime)
                        if (deltaSinceLast < 0) deltaSinceLast = 0
                        it.copy(
                            elapsedPlayTime = position,
                            totalPlayedTime = it.totalPlayedTime + deltaSinceLast,
                            isFinished = playlistItem.isFinished(position),
                            touched = Date()
                        )
                    }

                    onDemandListeningRecordDao.addOrReplaceOnDemandListeningHistoryRecord(
                        onDemandRecord
                    )
                }
            )
        }
    }

    /**
     * Seeds both total and elapsed time with the first position, so the delta on that first save
     * is zero. The isFinished value of false set here is overwritten by the copy in
     * saveListenPosition.
     */
    private fun buildDefaultOnDemandRecord(
        playlistItem: PlaylistItem.OnDemandPlaylistItem.Episode,
        progressMs: Long
    ): DbOnDemandListeningProgress {
        return DbOnDemandListeningProgress(
            episodeId = playlistItem.id,
            soundId = playlistItem.soundId,
            totalPlayedTime = progressMs, // Set progress from first value
            elapsedPlayTime = progressMs, // Set progress from first value
            isFinished = false,
            duration = playlistItem.audio.duration.inWholeMilliseconds,
            touched = Date()
        )
    }
}
