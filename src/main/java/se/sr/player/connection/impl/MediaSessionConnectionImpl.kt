/*
 * Merges the local media controller's playback state and metadata with the Chromecast cast state,
 * then turns the result into streams of progress, playback state and content id. All three inputs
 * are joined once into a CurrentStateProgress, and every public stream is derived from that one
 * joined stream. For each emission, the code picks remote or local and then live or on-demand
 * handling. Nothing is emitted until subscribe(context) has started both connections and each
 * source has produced a value, and unsubscribe stops both connections.
 */
package se.sr.player.connection.impl

import android.content.Context
import android.os.SystemClock
import android.util.Log
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import se.sr.android.Outcome
import se.sr.android.takeIfSuccess
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Modules
import se.sr.player.PlayerController
import se.sr.player.connection.CastPlaybackState
import se.sr.player.connection.ChromecastSessionConnection
import se.sr.player.connection.MediaControllerConnection
import se.sr.player.connection.MediaMetadataWrapper
import se.sr.player.connection.MediaSessionConnection
import se.sr.player.connection.PlaybackStateWrapper
import se.sr.player.connection.interpolateCurrentPosition
import se.sr.player.models.ContentId
import se.sr.player.models.PlaybackState
import se.sr.player.models.Progress
import se.sr.player.models.asContentIdOrNull

/**
 * elapsedRealTimeProvider is the clock that every local interpolation reads, so swapping it shifts
 * all reported positions.
 */
class MediaSessionConnectionImpl(
    private val controllerConnection: MediaControllerConnection,
    private val chromecastConnection: ChromecastSessionConnection,
    private val elapsedRealTimeProvider: () -> Long = { SystemClock.elapsedRealtime() },
) : MediaSessionConnection {

    // Lazy, so the Modules lookup happens on the first live computation rather than at
    // construction, and FirebaseRemoteConfig must be registered by then.
    private val firebaseRemoteConfig by lazy { Modules.require<FirebaseRemoteConfig>() }

    override val playerController: Flowable<Outcome<PlayerController>> =
        controllerConnection.playerController

    // combineLatest stays silent until all three sources have emitted once, and then re-emits
    // whenever any one of them changes. A failed cast Outcome becomes a null remoteProgress, which
    // sends the computation down the local path.
    private val progressWithMetadata = Flowable.combineLatest<PlaybackStateWrapper, MediaMetadataWrapper, Outcome<CastPlaybackState>, CurrentStateProgress>(
        controllerConnection.playbackState,
        controllerConnection.playbackMetadata,
        chromecastConnection.castPlaybackState,
        { state, metadata, remoteState ->
            CurrentStateProgress(
                state,
                metadata,
                remoteState.takeIfSuccess()?.result
            )
        })

    private val currentProgressSource: Flowable<Progress> = progressWithMetadata.map { current ->
        current.toCurrentPlaybackProgress(elapsedRealTimeProvider)
    }

    // Each 200 ms tick recomputes progress from the latest joined state, so the interpolated
    // position keeps advancing between real updates. onBackpressureLatest drops stale ticks when a
    // consumer falls behind.
    private val shortIntervalCurrentProgressSource: Flowable<Progress> =
        Flowable.combineLatest(
            Flowable
                .interval(PROGRESS_UPDATE_INTERVAL, TimeUnit.MILLISECONDS),
            progressWithMetadata,
        ) { _, current ->
            current.toCurrentPlaybackProgress(elapsedRealTimeProvider)
        }
            .onBackpressureLatest()

    // distinctUntilChanged stops a metadata-only change from re-emitting the same playback state.
    private val playbackStateSource: Flowable<PlaybackState> =
        progressWithMetadata.map { it.state.externalState }.distinctUntilChanged()

    // Emissions with a null mediaId are dropped, and only a change of id passes through, so a
    // repeated id is not logged again.
    private val contentIdSource: Flowable<String> =
        progressWithMetadata
            .flatMap { current: CurrentStateProgress ->
                current.progress.mediaId?.let { Flowable.just(it) }
                    ?: Flowable.empty()
            }
            .distinctUntilChanged()
            .map { contentId: String ->
                Log.d(TAG, "New ContentID: $contentId")
                contentId
            }

    override val currentProgress: Flowable<Progress> = currentProgressSource
    override val playbackState: Flowable<PlaybackState> = playbackStateSource
    override val contentId: Flowable<String> = contentIdSource
    override val shortIntervalCurrentProgress: Flowable<Progress> = shortIntervalCurrentProgressSource

    // Both connections must be started for the combined streams to emit at all.
    override fun subscribe(context: Context) {
        controllerConnection.subscribe(context)
        chromecastConnection.subscribe(context)
    }

    override fun unsubscribe() {
        controllerConnection.unsubscribe()
        chromecastConnection.unsubscribe()
    }

    data class CurrentStateProgress(
        val state: PlaybackStateWrapper,
        val progress: MediaMetadataWrapper,
        val remoteProgress: CastPlaybackState? = null
    )

    // The presence of remote cast state is checked first, and only then is live or on-demand
    // chosen from the media id.
    private fun CurrentStateProgress.toCurrentPlaybackProgress(elapsedRealTimeProvider: () -> Long): Progress {
        return if (remoteProgress != null) {
            CurrentRemoteStateProgress(state, progress, remoteProgress).let { remoteState ->
                if (this.progress.isPlayingLive()) {
                    remoteState.toRemoteLiveProgress(elapsedRealTimeProvider)
                } else {
                    remoteState.toRemoteOnDemandPlaybackProgress()
                }
            }
        } else {
            if (this.progress.isPlayingLive()) {
                toLiveProgress(elapsedRealTimeProvider)
            } else {
                toOnDemandPlaybackProgress(elapsedRealTimeProvider)
            }
        }
    }

    // For example, an interpolated position of 30_000 with a windowStart of 1_000_000 gives
    // 1_030_000. Without a windowStart, the interpolated value is used as it is.
    private fun CurrentStateProgress.toLiveProgress(elapsedRealTimeProvider: () -> Long): Progress.LivePlaybackProgress {
        val currentPosition = state.interpolateCurrentPosition(
            elapsedRealTimeProvider
        ).let { interpolatedPosition ->
            progress.windowStart?.let {
                interpolatedPosition + it
            } ?: interpolatedPosition
        }

        // A null windowEnd leaves both liveEdge and atLiveEdge null.
        val liveEdge = progress.windowEnd?.let {
            it - firebaseRemoteConfig.minimumBufferLength
        }

        // Close enough to the live edge when within the buffer length plus a fixed margin
        val atLiveEdge = liveEdge?.let {
            // Because liveEdge already subtracts the buffer length, this is true when windowEnd
            // minus position is below twice minimumBufferLength plus LIVE_EDGE_BUFFER. With a
            // buffer of 20_000 and windowEnd 1_100_000, a position of 1_050_000 gives 30_000 <
            // 30_000, which is false.
            it - currentPosition < firebaseRemoteConfig.minimumBufferLength + LIVE_EDGE_BUFFER
        }

        return Progress.LivePlaybackProgress(
            progress.mediaId,
            currentPosition,
            liveEdge,
            atLiveEdge
        )
    }

    // Positions are offset the same way as in the live case, but the result carries the duration
    // and buffered position instead of a live edge.
    private fun CurrentStateProgress.toOnDemandPlaybackProgress(elapsedRealTimeProvider: () -> Long): Progress.OnDemandPlaybackProgress =
        state.interpolateCurrentPosition(
            elapsedRealTimeProvider
        )
            .let { interpolatedPosition ->
                progress.windowStart?.let {
                    interpolatedPosition + it
                } ?: interpolatedPosition
            }
            .let { currentPosition ->
                Progress.OnDemandPlaybackProgress(
                    this.progress.mediaId,
                    currentPosition,
                    progress.duration,
                    state.bufferedPosition,
                )
            }

    // The local interpolation plus windowStart is used when the metadata has a window. Otherwise,
    // the position comes from the cast state's position plus its seek range start and absolute
    // start time.
    private fun CurrentRemoteStateProgress.toRemoteLiveProgress(elapsedRealTimeProvider: () -> Long): Progress.RemoteLivePlaybackProgress {
        val currentPosition = state.interpolateCurrentPosition(
            elapsedRealTimeProvider
        ).let { interpolatedPosition ->
            progress.windowStart?.let { windowStart ->
                interpolatedPosition + windowStart
            } ?: ((remoteProgress.interpolatedPosition + remoteProgress.interpolatedLiveSeekRangeStart)
                .let { it + remoteProgress.absoluteStartTime })
        }

        // Unlike the local live case, this edge is never null, so atLiveEdge is always computed.
        val liveEdge = remoteProgress.absoluteStartTime + remoteProgress.interpolatedLiveSeekRangeEnd

        val atLiveEdge = liveEdge - currentPosition < firebaseRemoteConfig.minimumBufferLength + LIVE_EDGE_BUFFER

        return Progress.RemoteLivePlaybackProgress(
            progress.mediaId,
            currentPosition,
            liveEdge,
            atLiveEdge
        )
    }

    // The position comes only from the cast state, while bufferedPosition still comes from the
    // local state.
    private fun CurrentRemoteStateProgress.toRemoteOnDemandPlaybackProgress(): Progress.OnDemandRemotePlaybackProgress =
        (remoteProgress.interpolatedPosition + remoteProgress.interpolatedLiveSeekRangeStart +
                remoteProgress.absoluteStartTime).let { currentPosition ->
            Progress.OnDemandRemotePlaybackProgress(
                this.progress.mediaId,
                currentPosition,
                progress.duration,
                state.bufferedPosition
            )
        }

    // A null or unparsable mediaId counts as on-demand.
    private fun MediaMetadataWrapper.isPlayingLive() = mediaId?.asContentIdOrNull() is ContentId.ContinuousContentId

    // Holds the same data as CurrentStateProgress, but with a non-null cast state, so the remote
    // converters need no null checks.
    private data class CurrentRemoteStateProgress(
        val state: PlaybackStateWrapper,
        val progress: MediaMetadataWrapper,
        val remoteProgress: CastPlaybackState,
    )

    companion object {
        val TAG = MediaSessionConnectionImpl::class.java.simpleName

        /**
         * This margin is added to minimumBufferLength in both live-edge checks.
         */
        const val LIVE_EDGE_BUFFER = 10_000
        private const val PROGRESS_UPDATE_INTERVAL = 200L
        /**
         * Only used as the update interval passed to the Chromecast connection in newInstance.
         */
        private const val CHROMECAST_UPDATE_INTERVAL = 500L

        /**
         * jumpTimeInMs is passed only to the media controller connection.
         */
        fun newInstance(jumpTimeInMs: Long) =
            MediaSessionConnectionImpl(
                MediaControllerConnectionImpl(jumpTimeInMs),
                ChromecastSessionConnectionImpl(CHROMECAST_UPDATE_INTERVAL)
            )
    }
}
