/*
 * Turns player state and playhead progress into Helios on-demand listening events, and forwards
 * push-open messages to the Helios service. Two main-thread subscriptions share the interval
 * fields: progress updates move the playhead and detect seeks and item changes, while state
 * updates close the interval on pause and announce a start on play. Each closed interval is sent
 * as a STOP with its start and stop positions, and each resume as a START or START_AFTER_SEEKING.
 * startTracker opens all subscriptions and stopTracker disposes them together.
 */
package se.sr.metrics.helios

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.util.Log
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import se.sr.core.Messaging
import se.sr.core.settings.SettingsRepository
import se.sr.domain.models.player.PlayerProgress
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistItem.LivePlaylistItem.Channel
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem.Article
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem.Episode
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.chromcast.ObserveIsCastingUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.metrics.other.Tracker
import se.sr.repor2.api.endpoints.helios.HeliosApi
import se.sr.repor2.services.HeliosService
import se.sr.repor2.services.HeliosService.HeliosEpisodePushEvent
import se.sr.repor2.services.HeliosService.HeliosOnDemandEvent
import se.sr.repor2.services.HeliosService.HeliosPushEvent

class HeliosOnDemandTracker(
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    private val observePlayerProgressUseCase: ObservePlayerProgressUseCase,
    private val observePlayerStateUseCase: ObservePlayerStateUseCase,
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val observeIsCastingUseCase: ObserveIsCastingUseCase,
    private val settingsRepository: SettingsRepository,
    private val heliosService: HeliosService,
    private val coroutineScope: CoroutineScope
) : Tracker {
    companion object {
        /**
         * Threshold in milliseconds: a playhead jump larger than this counts as a seek, and an
         * interval must be longer than this before a STOP is sent.
         */
        private const val SCRUBBER_INTERVAL = 1000L
        private const val EMPTY_START_POSITION = 0L
        /**
         * TimeUnit.convert truncates, so 1999 ms is reported as 1 second.
         */
        private val heliosTimeUnit = TimeUnit.SECONDS
        private const val TAG = "HeliosOnDemandTracker"
    }

    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Start of the interval being measured, in milliseconds; stopPlayingAt is the last playhead
     * seen.
     */
    private var startedPlayingAt: Long = EMPTY_START_POSITION
    private var stopPlayingAt: Long = EMPTY_START_POSITION
    private var lastPlaybackState: PlayerState = PlayerState.NONE
    /**
     * Lets exactly one live update through after on-demand playback, so the item-change branch can
     * close the previous item.
     */
    private var firstHitLive = false

    private var previous: ProgressWithEpisode? = null
    private var current: ProgressWithEpisode? = null

    /**
     * Set by a seek during playback and consumed by the next transition into PLAYING, which then
     * reports START_AFTER_SEEKING.
     */
    private var hasScrubbed = false

    private fun onPlayheadUpdate(update: ProgressWithEpisode) {
        current = update

        // Both checks use the previous stopPlayingAt. For example, last 30000 and update 45000
        // gives a 15000 ms jump, which is a seek.
        val hasAdvanced = abs(update.progress - stopPlayingAt) > SCRUBBER_INTERVAL
        val hasPlayed = abs(stopPlayingAt - startedPlayingAt) > SCRUBBER_INTERVAL

        // Compares items with equals, so an equal item reloaded does not count as a change.
        if (current?.playlistItem != previous?.playlistItem) {
            // No STOP for the first item, before any state update, or for intervals of one second
            // or less. The casting flag comes from the new update.
            if (previous?.playlistItem != null && lastPlaybackState != PlayerState.NONE && hasPlayed) {
                previous?.let {
                    prepareToAndSendHeliosEvent(
                        HeliosApi.EventType.STOP,
                        it.playlistItem,
                        startedPlayingAt,
                        stopPlayingAt,
                        it.playlistId,
                        update.isCasting
                    )
                }
            }

            hasScrubbed = false
            startedPlayingAt = update.progress
        } else if (hasAdvanced && (
                lastPlaybackState == PlayerState.PLAYING ||
                    lastPlaybackState == PlayerState.BUFFERING
                ) && hasPlayed
        ) {
            // Seek while playing or buffering: closes the interval at the position before the
            // jump, then restarts it at the new position.
            prepareToAndSendHeliosEvent(
                HeliosApi.EventType.STOP,
                update.playlistItem,
                startedPlayingAt,
                stopPlayingAt,
                update.playlistId,
                update.isCasting
            )

            hasScrubbed = true
            startedPlayingAt = update.progress
        } else if (hasAdvanced) {
            startedPlayingAt = update.progress
        }

        previous = current
        stopPlayingAt = update.progress
    }

    private fun onStateUpdate(playbackState: PlayerState) {
        // Same one-second rule as in onPlayheadUpdate. A pause that follows BUFFERING sends
        // nothing.
        val hasPlayed = abs(stopPlayingAt - startedPlayingAt) > SCRUBBER_INTERVAL
        if (playbackState == PlayerState.PAUSED &&
            lastPlaybackState == PlayerState.PLAYING &&
            hasPlayed
        ) {
            previous?.let {
                prepareToAndSendHeliosEvent(
                    HeliosApi.EventType.STOP,
                    it.playlistItem,
                    startedPlayingAt,
                    stopPlayingAt,
                    previous?.playlistId,
                    it.isCasting
                )
            }

            hasScrubbed = false
            // A resume after the pause starts its interval at the paused position. Example: play 0
            // to 10000 ms, pause, STOP 0..10 s, next interval starts at 10000.
            startedPlayingAt = stopPlayingAt
        } else if (playbackState == PlayerState.PLAYING && lastPlaybackState != PlayerState.PLAYING) {
            // Needs at least one progress update first. Start and stop are both the interval
            // start, marking a point rather than a span.
            current?.let {
                prepareToAndSendHeliosEvent(
                    if (hasScrubbed) {
                        HeliosApi.EventType.START_AFTER_SEEKING
                    } else {
                        HeliosApi.EventType.START
                    },
                    it.playlistItem,
                    startedPlayingAt,
                    startedPlayingAt,
                    it.playlistId,
                    it.isCasting
                )

                hasScrubbed = false
            }
        }

        lastPlaybackState = playbackState
    }

    private fun prepareToAndSendHeliosEvent(
        eventType: HeliosApi.EventType,
        playlistItem: PlaylistItem,
        start: Long,
        stop: Long,
        playlistId: String?,
        isCasting: Boolean
    ) {
        // Live channels are never reported. The pair holds id first and soundId second, which is
        // the reverse of the event constructor's order.
        val ids = when (playlistItem) {
            is Channel -> return
            is Episode -> playlistItem.id to playlistItem.soundId
            is Article -> playlistItem.id to playlistItem.soundId
        }

        val clientId = settingsRepository.getString(
            "setting_device_information",
            "settings_client_id",
            ""
        )

        // While casting nothing is sent, but the caller's interval state still advances.
        if (!isCasting) {
            // Sending is asynchronous: the arguments are captured now, and the call runs later in
            // the injected scope.
            coroutineScope.launch {
                // Positions arrive in milliseconds and are sent in Helios' time unit.
                heliosService.sendHeliosOnDemandEvent(
                    HeliosOnDemandEvent(
                        eventType,
                        ids.second,
                        ids.first,
                        heliosTimeUnit.convert(start, TimeUnit.MILLISECONDS),
                        heliosTimeUnit.convert(stop, TimeUnit.MILLISECONDS),
                        clientId,
                        playlistId
                    )
                )
            }
        }
    }

    override fun startTracker() {
        // Only a state that holds for 100 ms reaches onStateUpdate, so a quick BUFFERING to
        // PLAYING flip collapses into its last value. An error ends the stream silently.
        observePlayerStateUseCase.invoke()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(
                { playerState -> onStateUpdate(playerState) },
                {
                    // onError
                }
            ).also { disposables.add(it) }

        // withLatestFrom drops progress updates until the item, playlist and casting streams have
        // each emitted once.
        observePlayerProgressUseCase.invoke()
            .withLatestFrom(
                observeCurrentPlaylistItemUseCase.invoke(),
                observeCurrentPlaylistUseCase.invoke(),
                observeIsCastingUseCase.invoke(),
                { playerProgress: PlayerProgress, playlistItem: PlaylistItem, playlist: Playlist, isCasting: Boolean ->
                    val playlistId = when (playlist) {
                        is Playlist.OnDemandPlaylist -> playlist.articleCollectionId
                        else -> null
                    }
                    ProgressWithEpisode(
                        progress = playerProgress.positionInMillis,
                        playlistItem = playlistItem,
                        playlistId = playlistId,
                        isCasting = isCasting
                    )
                }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An on-demand item re-arms the live gate.
                    if (it.playlistItem is OnDemandPlaylistItem) {
                        firstHitLive = false
                        onPlayheadUpdate(it)
                    } else if (!firstHitLive) {
                        firstHitLive = true
                        onPlayheadUpdate(it)
                    } else {
                        // Later live updates clear all state, so the next on-demand item starts
                        // fresh with no STOP for the live channel, and its first PLAYING counts as
                        // a new start.
                        stopPlayingAt = EMPTY_START_POSITION
                        startedPlayingAt = EMPTY_START_POSITION
                        lastPlaybackState = PlayerState.NONE
                        current = null
                        previous = null
                    }
                },
                {
                    // onError
                }
            ).also { disposables.add(it) }

        Messaging.listenFor(HeliosPushOpenEvent::class)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val clientId = settingsRepository.getString(
                    "setting_device_information",
                    "settings_client_id",
                    ""
                )
                coroutineScope.launch {
                    when {
                        // A non-zero push id wins. The episode id is used only when the id is 0,
                        // and the warning is logged when neither is set.
                        it.id != 0 -> {
                            heliosService.sendHeliosPushOpenEvent(HeliosPushEvent(clientId, it.id))
                        }
                        it.episodeId != null -> {
                            heliosService.sendHeliosEpisodePushOpenEvent(
                                HeliosEpisodePushEvent(
                                    clientId,
                                    it.episodeId
                                )
                            )
                        }
                        else -> Log.w(TAG, "PushId or EpisodeId must be set. Event: $it")
                    }
                }
            }.also { disposables.add(it) }
    }

    override fun stopTracker() {
        // Disposes the state, progress and push subscriptions together.
        disposables.dispose()
    }

    /**
     * Published through Messaging; an id of 0 means the message carries no push id.
     */
    data class HeliosPushOpenEvent(override val id: Int, val episodeId: Int?): Messaging.Message

    /**
     * Progress is the playhead in milliseconds. playlistId is set only for on-demand playlists.
     */
    private data class ProgressWithEpisode(
        val progress: Long,
        val playlistItem: PlaylistItem,
        val playlistId: String?,
        val isCasting: Boolean
    )
}
