/*
 * Gives callers a command interface over a media session connection. Each command waits for the
 * first PlayerController outcome the connection emits: on Success the command runs on that
 * controller, and on Error it is logged and dropped. All such subscriptions go into one
 * CompositeDisposable owned by the instance. Construction opens the connection with the context
 * and seek jump, then overwrites the internal companion fields, so the most recently created
 * player sets them for every reader. Readiness, content id, playback state and progress are
 * exposed as Flowables derived from the same connection.
 */
package se.sr.player

import android.content.Context
import android.util.Log
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import se.sr.android.Outcome
import se.sr.player.connection.MediaSessionConnection
import se.sr.player.connection.impl.MediaSessionConnectionImpl
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.models.MetaData
import se.sr.player.models.PlaybackProgress
import se.sr.player.models.PlaybackState
import se.sr.player.models.toLegacyPlaybackProgressOrNull

@Suppress("TooManyFunctions")
class SRPlayer(
    context: Context,
    _userAgent: String,
    _defaultSeekJumpInMs: Long,
    _maxPauseInMinutes: Int
) {

    companion object {
        private val TAG = SRPlayer::class.java.simpleName

        /**
         * These hold process-wide values, and each instance's init block replaces them; the
         * defaults shown apply only until the first SRPlayer is constructed.
         */
        internal var userAgent = "Play Android"
            private set
        internal var maxPauseInMinutes: Long = 15
            private set
        internal var defaultSeekJumpInMs: Long = 15 * 1000
            private set

        const val AUTOPLAY_ENABLED_FILE = "autoplay_file"
        const val AUTOPLAY_ENABLED_KEY = "autoplay_key"
        const val AUTOPLAY_ENABLED_DEFAULT = true

        const val EMPTY_ROOT = "empty"
        const val BROWSER_ROOT = "root"

        const val NOW_PLAYING_NOTIFICATION = 45881
    }

    /**
     * The connection is created and subscribed before the init block runs, because property
     * initializers run first; it therefore takes the seek jump directly from the constructor.
     */
    private val session: MediaSessionConnection = MediaSessionConnectionImpl.newInstance(
        jumpTimeInMs = _defaultSeekJumpInMs
    ).apply {
        subscribe(context)
    }
    private val disposable = CompositeDisposable()

    init {
        userAgent = _userAgent
        maxPauseInMinutes = _maxPauseInMinutes.toLong()
        defaultSeekJumpInMs = _defaultSeekJumpInMs
    }

    private fun wrapControls(
        controls: Flowable<Outcome<PlayerController>>,
        action: PlayerController.() -> Unit
    ) {
        // firstOrError takes only the first outcome the flow emits, so a command is tried once and
        // never waits for a later Success. If the flow completes without emitting, firstOrError
        // signals an error, and the empty handler below swallows it silently.
        disposable.add(
            controls
                .firstOrError()
                .subscribe(
                    {
                        when (it) {
                            is Outcome.Success -> action.invoke(it.result)

                            is Outcome.Error -> {
                                Log.e(
                                    TAG,
                                    "Failed to perform action as playerController not available.",
                                    it.error
                                )
                            }
                        }
                    },
                    { }
                )
        )
    }

    /**
     * Every public command returns Unit at once; the controller call happens when the first
     * outcome arrives, possibly after return, so callers cannot tell whether it ran.
     */
    fun skipTo(id: Int) = wrapControls(session.playerController) {
        skipTo(id)
    }

    fun skipNext() = wrapControls(session.playerController) {
        skipNext()
    }

    fun skipPrevious() = wrapControls(session.playerController) {
        skipPrevious()
    }

    fun seekTo(progress: Long) = wrapControls(session.playerController) {
        seekTo(progress)
    }

    fun seekToLiveEdge() = wrapControls(session.playerController) {
        seekToLiveEdge()
    }

    fun pause() = wrapControls(session.playerController) {
        // Without knowing whether the content is live, no maximum pause time is armed.
        pause(false)
    }

    /**
     * Unlike pause, the caller decides here whether the maximum pause time is armed.
     */
    fun playPause(useMaxPauseTime: Boolean) = wrapControls(session.playerController) {
        playPause(useMaxPauseTime)
    }

    fun stop() = wrapControls(session.playerController) {
        stop()
    }

    fun forward() = wrapControls(session.playerController) {
        forward()
    }

    fun rewind() = wrapControls(session.playerController) {
        rewind()
    }

    fun updateMediaMetaData(metaData: MetaData) = wrapControls(session.playerController) {
        updateMediaMetaData(metaData)
    }

    fun setLiveStream(source: AudioSourceWithMetaData, shouldStartPlaying: Boolean) =
        wrapControls(session.playerController) {
            setLiveStream(source, shouldStartPlaying)
        }

    fun setPlaybackSpeed(speed: Float) = wrapControls(session.playerController) {
        setPlaybackSpeed(speed)
    }

    fun setInitialAudioQuality(quality: SoundQuality) = wrapControls(session.playerController) {
        setInitialAudioQuality(quality)
    }

    fun updateQuality(quality: SoundQuality) = wrapControls(session.playerController) {
        updateQuality(quality)
    }

    fun setMaxLiveAudioQuality(quality: SoundQuality) = wrapControls(session.playerController) {
        setMaxLiveAudioQuality(quality)
    }

    /**
     * If the controller outcome is an Error, fadeOut is never called, so onFadeComplete is never
     * invoked by this class.
     */
    fun fadeOut(durationMs: Long, onFadeComplete: () -> Unit) =
        wrapControls(session.playerController) {
            fadeOut(durationMs, onFadeComplete)
        }

    /**
     * Set a new queue (list) of audio sources to play.
     *
     * @param audioSources All mp3s to add to queue.
     * @param itemToPlay [MetaData.contentId], defaults to first in [audioSources].
     * @param shouldStartPlaying Whether playback should start.
     */
    fun setPlaylistQueue(
        audioSources: ArrayList<AudioSourceWithMetaData>,
        itemToPlay: String = audioSources.firstOrNull()?.metaData?.contentId ?: "NONE",
        shouldStartPlaying: Boolean
    ) = wrapControls(session.playerController) {
        // The default itemToPlay is evaluated at each call. An empty list, or a first item without
        // a contentId, passes the literal "NONE" to the controller.
        setPlaylistQueue(audioSources, itemToPlay, shouldStartPlaying)
    }

    /**
     * Every outcome maps to a boolean and repeats are suppressed, so Success, Success, Error,
     * Error reaches subscribers as true, false.
     */
    fun isPlayerReady(): Flowable<Boolean> = session.playerController
        .map {
            return@map when (it) {
                is Outcome.Success -> true
                is Outcome.Error -> false
            }
        }
        .distinctUntilChanged()

    /**
     * These are getters, so each access wraps the session flow again; hide() stops subscribers
     * from casting back to the session's own source type.
     */
    val contentIdFlow: Flowable<String> get() = session.contentId.hide()
    val playbackStateFlow: Flowable<PlaybackState> get() = session.playbackState.hide()
    val currentPlaybackProgressFlow: Flowable<PlaybackProgress> get() =
        session.currentProgress.flatMap {
            val legacyProgress = it.toLegacyPlaybackProgressOrNull()
            legacyProgress?.let { nonNullLegacyProgress ->
                return@flatMap Flowable.just(nonNullLegacyProgress)
            } ?: run {
                // Progress with null values is dropped.
                return@flatMap Flowable.empty()
            }
        }
}
