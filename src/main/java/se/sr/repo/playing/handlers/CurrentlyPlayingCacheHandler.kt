package se.sr.repo.playing.handlers

import android.util.Log
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import se.sr.android.di.IModule
import se.sr.core.Modules
import se.sr.core.utils.Outcome
import se.sr.player.SRPlayer
import se.sr.player.models.PlaybackState
import se.sr.repo.models.playing.PlayingEpisode
import se.sr.repo.stores.files.IFileStore
import se.sr.repo.stores.playing.IPlayerModule
import se.sr.repo.utils.contentId

/**
 * This class is responsible for persisting the currently playing episode together with
 * its current playback progress.
 *
 * The episode that is saved here reacts on
 *   - the SRPlayer's state-flow for pause- and stop-events
 *   - changes in the IPlayerModule's currently selected contentId
 *   - the SRPlayer's flow that signals that the service has stopped
 *
 * Each time any of these streams emit, this class saves the current Episode and its current progress.
 */
class CurrentlyPlayingCacheHandler : IModule, Disposable {

    /**
     * Identifies which stream triggered a save; it is only used in the log line.
     */
    private enum class SaveEvent { ServiceStopped, PlayerPaused, PlayerStopped, ChangedContentId }

    private data class CurrentEpisodeProgress(val episode: PlayingEpisode, val progress: Long, val saveEvent: SaveEvent)


    private val srPlayer: SRPlayer by lazy { Modules.require<SRPlayer>(SRPlayer::class.java) }

    private val playingStore: IPlayerModule by lazy { Modules.require<IPlayerModule>(IPlayerModule::class.java) }

    private val disposable = CompositeDisposable()

    /**
     * Only the trigger streams drive emissions; withLatestFrom drops any trigger that arrives
     * before both progress and the current episode have emitted once.
     */
    private val dataSource = Flowable.merge(
            srPlayer.serviceStoppedFlow.distinctUntilChanged().filter { it }.map { SaveEvent.ServiceStopped },
            srPlayer.playbackStateFlow.distinctUntilChanged().filter { it == PlaybackState.PAUSED || it == PlaybackState.STOPPED }.map { if (it == PlaybackState.PAUSED) SaveEvent.PlayerPaused else SaveEvent.PlayerStopped },
            playingStore.currentEpisodeStream.map { it.contentId }.distinctUntilChanged().map { SaveEvent.ChangedContentId }
    ).withLatestFrom(srPlayer.currentPlaybackProgressFlow.map { it.progress }, playingStore.currentEpisodeStream) { saveEvent, progress, savableEpisode ->

        CurrentEpisodeProgress(savableEpisode, progress, saveEvent)


    }.flatMap {

        // The content id is computed for logging only; the save job receives the whole episode.
        val cid = it.episode.contentId

        Log.d(TAG, "Saving state for episode: $cid, triggered by reason: ${it.saveEvent}, at progress: ${it.progress}")

        // The file store is resolved on every save, not cached, so it does not have to exist when
        // this handler is built.
        val job = Modules.require<IFileStore>(IFileStore::class.java).saveCacheFileJob(it.episode, it.progress)

        job.toFlowable()

    }

    /**
     * Subscribing at construction means saving starts as soon as the module is created and runs
     * until dispose.
     */
    init {
        disposable.add(dataSource.subscribe({ result ->

            when (result) {
                is Outcome.Success -> Log.d(TAG, "Persisted playing episode: ${result.result}")
                is Outcome.Error -> Log.d(TAG, "Failed to persist playing episode: $result")
            }

        }, {
            // An error here terminates the merged stream, so no further saves happen after it.
            Log.e(TAG, "Error while listening for filtered playing states.", it)
        }))

    }

    override fun dispose() {
        disposable.dispose()
    }

    override fun isDisposed(): Boolean {
        return disposable.isDisposed
    }

    companion object {
        private val TAG = CurrentlyPlayingCacheHandler::class.java.simpleName
    }

}
