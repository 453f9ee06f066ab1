/*
 * Measures how long on-demand audio is actually played and reports each played segment, plus
 * push-notification opens, to the Topsy API. `startTracker` subscribes to the player state stream
 * and to progress ticks paired with the current playlist item. Both are handled under a lock on
 * the tracker, so they share the segment bounds, the previous item and the last player state.
 * Finished segments are pushed into `events`, and a separate subscription sends them unless
 * casting is active, logging each outcome. `stopTracker` disposes every subscription at once.
 */
package se.sr.metrics.topsy

import android.util.Log

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import io.reactivex.rxjava3.processors.BehaviorProcessor

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.disposables.CompositeDisposable

import se.sr.android.Outcome
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistItem.LivePlaylistItem.Channel
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem.Article
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem.Episode
import se.sr.domain.models.player.PlaylistItem.OnDemandPlaylistItem.Story
import se.sr.android.repository.player.PlayerState
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.android.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.filterWithLatestFrom
import se.sr.core.settings.SettingsRepository
import se.sr.metrics.other.Tracker
import se.sr.repo.api.ApiModule
import se.sr.repo.stores.playing.CastModule

class TopsyTracker : Tracker {
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase by lazy {
        Modules.require(ObserveCurrentPlaylistItemUseCase::class.java)
    }
    private val observePlayerProgressUseCase: ObservePlayerProgressUseCase by lazy {
        Modules.require(ObservePlayerProgressUseCase::class.java)
    }
    private val observePlayerStateUseCase: ObservePlayerStateUseCase by lazy {
        Modules.require(ObservePlayerStateUseCase::class.java)
    }
    private val castModule: CastModule by lazy {
        Modules.require(CastModule::class.java)
    }
    private val settingsRepository: SettingsRepository by lazy {
        Modules.require(SettingsRepository::class.java)
    }
    /**
     * Holds all four subscriptions; `clear()` disposes them but leaves the container usable, so
     * `startTracker` can add to it again after `stopTracker`.
     */
    private var disposables = CompositeDisposable()

    /**
     * Playhead positions in milliseconds: `startedPlayingAt` is where the current segment began
     * and `stopPlayingAt` is the last playhead seen, which is the segment's end so far.
     */
    private var startedPlayingAt = EMPTY_START_POSITION
    private var stopPlayingAt = EMPTY_START_POSITION
    private var current: PlaylistItem? = null
    private var previous: PlaylistItem? = null
    private var lastPlaybackState = PlayerState.NONE

    /**
     * Separates building events, which happens under the lock, from the network sends, which run
     * in the subscription set up in `startTracker`.
     */
    private val events = BehaviorProcessor.create<TopsyEvent>()

    private val topsyApi = Modules.require(ApiModule::class.java).topsyApi

    override fun startTracker() {
        observePlayerStateUseCase()
            .distinctUntilChanged()
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe(
                {
                    // Both callbacks run on computation-scheduler threads and mutate the same
                    // fields, so they are serialised on the tracker instance.
                    synchronized(this) { onStateUpdate(it) }
                },
                {
                    Log.d(TAG, "Got error while observing the player state", it)
                }
            ).let(disposables::add)

        // Because of `withLatestFrom`, progress ticks arriving before the first playlist item has
        // been emitted are dropped.
        observePlayerProgressUseCase()
            .withLatestFrom(observeCurrentPlaylistItemUseCase()) { progress, playlistItem ->
                ProgressWithEpisode(progress.positionInMillis, playlistItem)
            }
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe(
                {
                    synchronized(this) { onPlayheadUpdate(it) }
                },
                {
                    Log.d(TAG, "Got error while observing the player progress", it)
                }
            ).let(disposables::add)

        // No Topsy events while casting
        events.filterWithLatestFrom(castModule.isCastingStream()) { _, isCasting ->
            !isCasting
        }
            .flatMap { event ->
                sendTopsyEvent(event)
                    .onErrorReturn { Outcome.Error(toSendError(event), it) }
                    .toFlowable()
            }
            .subscribe(
                {
                    // The trailing `.let {}` makes the `when` an expression, so the compiler
                    // requires every `Outcome` case to be handled.
                    when (it) {
                        is Outcome.Success -> {
                            Log.v(TAG, toSendSuccess(it.result))
                        }
                        is Outcome.Error -> {
                            Log.d(TAG, it.message)
                        }
                    }.let {}
                },
                {
                    // Per-event send failures are turned into `Outcome.Error` by `onErrorReturn`,
                    // so only errors outside `sendTopsyEvent` reach this handler, and they end the
                    // whole event flow.
                    Log.e(TAG, "Unexpected Exception within TopsyTracker flow, no more Topsy events will be sent.", it)
                }
            ).let(disposables::add)

        Messaging.listenFor(TopsyPushOpenEvent::class)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .flatMap { event ->
                val cid = settingsRepository.getString("setting_device_information", "settings_client_id", "")
                // The client id is read on every push event, falling back to the empty default
                // when the setting is absent.
                sendTopsyPushOpenEvent(TopsyPushEvent(cid, event.id))
                    .onErrorReturn { Outcome.Error("Failed to send Topsy Push event: cid ${cid}, pushId ${event.id}", it) }
                    .doAfterSuccess { Log.v(TAG, "Succeeded in sending Topsy Push event: cid ${cid}, pushId ${event.id}") }
                    .toFlowable()
            }
            .subscribe(
                {},
                {
                    Log.e(TAG, "Got error while listening to TopsyPushOpenedEvent", it)
                }
            ).let(disposables::add)
    }

    override fun stopTracker() {
        disposables.clear()
    }

    /**
     * Example with a one-second threshold: same item, playing, start 10000 and stop 40000. A tick
     * at 41000 gives diff 1000, which is not above 1000, so only `stopPlayingAt` moves. A tick at
     * 90000 gives diff 50000, and the segment length of 30000 is valid, so the 10 s to 40 s
     * segment is sent and the start becomes 90000.
     */
    private fun onPlayheadUpdate(episode: ProgressWithEpisode) {
        current = episode.playlistItem

        val diff = abs(episode.progress - stopPlayingAt)
        // A segment only counts when it is longer than `SCRUBBER_INTERVAL`; shorter spans are
        // never reported from here.
        val isValidTrackingTime = abs(stopPlayingAt - startedPlayingAt) > SCRUBBER_INTERVAL

        // If current episode has changed
        if (current != previous) {
            // On an item switch, the finished segment belongs to `previous`. It is sent only after
            // at least one player state has been seen and only if it is long enough.
            if (previous != null && lastPlaybackState != PlayerState.NONE && isValidTrackingTime) {
                previous?.let { prepareToAndSendTopsyEvent(it, startedPlayingAt, stopPlayingAt) }
            }
            // Setting new 'start' for next episode
            startedPlayingAt = episode.progress
        }
        // If we're behind the previous playhead OR we're way ahead of the previous one and playing == scrubbing
        else if (diff > SCRUBBER_INTERVAL && lastPlaybackState == PlayerState.PLAYING && isValidTrackingTime) {
            prepareToAndSendTopsyEvent(episode.playlistItem, startedPlayingAt, stopPlayingAt)

            startedPlayingAt = episode.progress
        }
        // Any other playhead jump only moves the start
        else if (diff > SCRUBBER_INTERVAL) {
            // A jump while not playing, such as seeking while paused, starts a new segment without
            // reporting the old one.
            startedPlayingAt = episode.progress
        }

        // Updated on every tick, so the next tick compares itself with this one.
        previous = current
        stopPlayingAt = episode.progress
    }

    private fun onStateUpdate(playbackState: PlayerState) {
        // Only a transition from playing to paused closes a segment. Restarting it at the last
        // playhead keeps a later resume from reporting the same span again.
        if (playbackState == PlayerState.PAUSED && lastPlaybackState == PlayerState.PLAYING) {
            previous?.let { prepareToAndSendTopsyEvent(it, startedPlayingAt, stopPlayingAt) }
            startedPlayingAt = stopPlayingAt
        }

        lastPlaybackState = playbackState
    }

    private data class ProgressWithEpisode(val progress: Long, val playlistItem: PlaylistItem)

    /**
     * Live `Channel` items return early, so only on-demand items produce events. The pair is
     * (`id`, `soundId`) and becomes publisherId and audioId respectively. Positions are converted
     * from milliseconds to seconds with truncation, so 40999 ms becomes 40.
     */
    private fun prepareToAndSendTopsyEvent(playlistItem: PlaylistItem, start: Long, stop: Long) {
        when (playlistItem) {
            is Article -> Pair(playlistItem.id, playlistItem.soundId)
            is Episode -> Pair(playlistItem.id, playlistItem.soundId)
            is Story -> Pair(playlistItem.id, playlistItem.soundId)
            is Channel -> return
        }.apply {
            val cid = settingsRepository.getString("setting_device_information", "settings_client_id", "")
            events.onNext(TopsyEvent(second, first, topsyTimeUnit.convert(start, TimeUnit.MILLISECONDS), topsyTimeUnit.convert(stop, TimeUnit.MILLISECONDS), cid))
        }
    }

    private fun toSendError(event: TopsyEvent) =
        """Failed to send Topsy event: audio ${event.audioId}, publisher ${event.publisherId}, from ${event.start} to ${event.stop}, cid ${event.cid}"""

    private fun toSendSuccess(event: TopsyEvent) =
        """Sending TOPSY event: audio ${event.audioId}, publisher ${event.publisherId}, from ${event.start} to ${event.stop}, cid ${event.cid}"""

    /**
     * The API result is replaced by `Success` carrying the event, so the subscriber can log the
     * event's fields without knowing the response type.
     */
    private fun sendTopsyEvent(event: TopsyEvent): Single<Outcome<TopsyEvent>> = topsyApi.sendTopsyEvent(event.audioId, event.publisherId, event.start, event.stop, cid = event.cid).map {
        Outcome.Success(event)
    }

    /**
     * Follows the same pattern for push opens, wrapping the sent push event in `Success`.
     */
    private fun sendTopsyPushOpenEvent(pushEvent: TopsyPushEvent): Single<Outcome<TopsyPushEvent>> = topsyApi.sendTopsyPushOpenEvent(pushEvent.cid, pushEvent.pushId).map {
        Outcome.Success(pushEvent)
    }

    /**
     * Public message posted through `Messaging`; its `id` is sent as the push id.
     */
    data class TopsyPushOpenEvent(override val id: Int) : Messaging.Message

    private data class TopsyPushEvent(val cid: String, val pushId: Int)

    private data class TopsyEvent(val audioId: Int, val publisherId: Int, val start: Long, val stop: Long, val cid: String)

    companion object {
        internal val TAG = TopsyTracker::class.java.simpleName
        /**
         * One second in milliseconds, used both as the minimum segment length and as the playhead
         * jump that counts as scrubbing.
         */
        private const val SCRUBBER_INTERVAL = 1000L
        private const val EMPTY_START_POSITION = 0L
        private val topsyTimeUnit = TimeUnit.SECONDS
    }
}
