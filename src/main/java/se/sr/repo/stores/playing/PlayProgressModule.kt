/*
 * Measures how long each on-demand episode is actually played and adds that time to its stored
 * listening record. The init block subscribes to the synced store's episode stream and to the
 * player's throttled state stream. Each emission caches the latest value and calls syncState,
 * which opens a timed stretch when playback starts and closes it on a pause, a stop or a switch to
 * another episode. Closing a stretch calls reportPlayingTimeForLastPlayingEpisode, which writes
 * the elapsed time on the database thread.
 */
package se.sr.repo.stores.playing

import android.annotation.SuppressLint
import android.util.Log

import java.util.Date
import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.disposables.CompositeDisposable

import se.sr.core.Module
import se.sr.core.Modules
import se.sr.core.utils.PlayExecutors
import se.sr.player.models.PlaybackState
import se.sr.repo.models.news.NewsArticleClip
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.room.DatabaseModule
import se.sr.repo.room.dao.OnDemandListeningRecordDao

@SuppressLint("CheckResult")
class PlayProgressModule : Module() {

    companion object {
        private val TAG = PlayProgressModule::class.java.simpleName
    }
    private val playingStore by lazy {
        Modules.require<IPlayerModule>()
    }
    private val syncedPlayingStore by lazy {
        Modules.require<ISyncedPlayingStore>()
    }

    private var disposable = CompositeDisposable()

    /**
     * Latest episode from the synced store, while lastPlayingEpisode is the episode whose stretch
     * is being timed; the two differ right after an episode switch.
     */
    private var lastEpisode: PlayingEpisode? = null
    private var lastPlayingEpisode: PlayingEpisode? = null
    private var lastState = PlaybackState.NONE
    /**
     * Wall-clock start of the open stretch in milliseconds; it is only meaningful while wasPlaying
     * is true.
     */
    private var startedPlaying: Long = 0L
    private var wasPlaying: Boolean = false
    private val onDemandListeningRecordDao: OnDemandListeningRecordDao

    init {

        disposable.add(syncedPlayingStore.currentEpisodeStream
            .subscribe({
                lastEpisode = it
                syncState()
            }, {
                Log.e(TAG, "Error in flow from CurrentEpisodeStream: ${it.message}", it)
            })
        )
        // throttleLast with 500 ms, applied before subscribe, keeps rapid state flips from each opening or closing
        // a timed stretch.
        disposable.add(playingStore.playbackStateStream.throttleLast(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribe({
                lastState = it
                syncState()
            }, {
                Log.e(TAG, "Error in flow from PlaybackStateStream: ${it.message}", it)
            })
        )
        onDemandListeningRecordDao = Modules.require<DatabaseModule>().database.onDemandListeningRecordDao()
    }

    /**
     * Elapsed time runs from startedPlaying to now; for example, a start at 10,000 ms and a report
     * at 70,000 ms add 60,000 ms.
     */
    private fun reportPlayingTimeForLastPlayingEpisode() {
        lastPlayingEpisode?.apply {
            // Since apply is inline, this return exits the whole method, so news clips are never
            // recorded.
            if (original is NewsArticleClip) return
            val time = (System.currentTimeMillis() - startedPlaying)
            if(!isContinuous) {
                val id = id
                val title = title

                "Save OnDemand to DB: $id $title ${time.toInt()}"

                // Time is only added to an existing record looked up by episode id and
                // selectedSoundId; when no record exists, nothing is saved.
                PlayExecutors.dbThread {
                    onDemandListeningRecordDao
                        .getHistoryByEpisodeIdAndSoundId(id, selectedSoundId)
                        ?.apply {

                            onDemandListeningRecordDao.addOrReplaceOnDemandListeningHistoryRecord(
                                copy(
                                    totalPlayedTime = totalPlayedTime + time,
                                    date = Date()
                                )
                            )
                        }
                }
            }
        }
    }

    private fun syncState() {
        // A pause or a stop only closes a stretch when one is open, so repeated PAUSED states do
        // not report twice.
        val pauseEvent = wasPlaying && (lastState == PlaybackState.PAUSED || lastState == PlaybackState.STOPPED)
        // is the new episode not same id as we are playing and we were playing?
        if ((lastPlayingEpisode?.id != lastEpisode?.id && wasPlaying) || pauseEvent) {
            wasPlaying = false
            reportPlayingTimeForLastPlayingEpisode()
        }
        // Resuming the same episode after a pause passes this check because wasPlaying is false,
        // which restarts the timer without reporting the paused time.
        if (lastEpisode?.id != lastPlayingEpisode?.id || !wasPlaying) {
            if (lastState == PlaybackState.PLAYING) {
                wasPlaying = true
                lastPlayingEpisode = lastEpisode
                startedPlaying = System.currentTimeMillis()
            }
        }
    }
}
