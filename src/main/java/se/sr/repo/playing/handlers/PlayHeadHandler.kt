/*
 * Saves the listening position of on-demand episodes in the background. Playback progress is
 * sampled every five seconds and paired with the latest current episode. Pairs are dropped when
 * their content ids differ, when the episode is continuous, or when progress is zero. Each
 * remaining pair is marked ended if it is within the end threshold of the duration, then passed to
 * a save task.
 */
package se.sr.repo.playing.handlers

import android.os.AsyncTask
import android.util.Log
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import se.sr.android.di.IModule
import se.sr.core.Modules
import se.sr.player.SRPlayer
import se.sr.player.models.PlaybackProgress
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.stores.playing.IPlayerModule
import se.sr.repo.tasks.PlayheadSaveTask
import se.sr.repo.utils.contentId

class PlayHeadHandler : IModule {

    private data class CurrentProgress(val progress: PlaybackProgress, val currentEpisode: PlayingEpisode)

    private val srPlayer: SRPlayer by lazy {Modules.require<SRPlayer>(SRPlayer::class.java) }

    private val playingStore: IPlayerModule by lazy { Modules.require<IPlayerModule>(IPlayerModule::class.java)}

    private val disposables = CompositeDisposable()

    init {
        // combineLatest emits nothing until both streams have emitted once, and sampling keeps the
        // save rate to at most one per five seconds.
        disposables.add(Flowable.combineLatest(srPlayer.currentPlaybackProgressFlow.sample(5, TimeUnit.SECONDS), playingStore.currentEpisodeStream, BiFunction<PlaybackProgress, PlayingEpisode, CurrentProgress> { playbackProgress, playingEpisode -> CurrentProgress(playbackProgress, playingEpisode) })
                .filter { it.currentEpisode.contentId == it.progress.contentId }
                .filter { !it.currentEpisode.isContinuous }
                .filter { it.progress.progress > 0 }
                .subscribe({
                    val endThreshold = THRESHOLD_FOR_ENDED
                    // With duration 1,800,000 and progress 1,771,000, the test 1,771,000 >=
                    // 1,770,000 is true, so the episode counts as ended. A duration shorter than
                    // the threshold makes any positive progress count as ended.
                    val ended = it.progress.progress >= it.progress.duration - endThreshold
                    savePlayHead(it.currentEpisode, it.progress.progress, it.progress.duration, ended)
                },{
                    Log.e(TAG, "couldn't get CurrentPlaybackProgress:", it)
                })
        )
    }

    private fun savePlayHead(currentEpisode: PlayingEpisode, progress: Long, duration: Long, ended: Boolean) {
        // Only on-demand originals are saved, and other kinds are skipped without logging.
        if (currentEpisode.original is OnDemandEpisode) {
            PlayheadSaveTask(currentEpisode.original, currentEpisode.selectedSoundId, progress, duration, ended).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    companion object {
        private val TAG =  PlayHeadHandler::class.java.simpleName
        private const val THRESHOLD_FOR_ENDED = 30 * 1000
    }
}
