/*
 * Reports listening on live channels to the Helios service: START when live playback begins, STOP
 * on pause or when an on-demand item follows a live one, and LISTENING after seeks and on each
 * heartbeat tick. startTracker maps Play messages onto a shared flow of PlayEvent, then runs three
 * Rx pipelines, driven by play events, player state changes and heartbeat ticks. Each pipeline
 * samples the latest player state, playlist item and progress into a PlayerStatusEvent. The
 * casting flag and playback speed live in fields kept current by their own subscriptions. Every
 * send goes through prepareAndSendHeliosLiveEvent, which launches the network call in the given
 * coroutine scope.
 */
package se.sr.metrics.helios

import android.media.AudioManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import se.sr.android.mapFromSuccess
import se.sr.core.Messaging
import se.sr.core.settings.SettingsRepository
import se.sr.core.utils.car.UiModeManagerProvider
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase
import se.sr.domain.usecases.chromcast.ObserveIsCastingUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.domain.usecases.player.observe.toId
import se.sr.metrics.helios.util.PlaylistItemExtensions
import se.sr.metrics.helios.util.RestartableHeartBeatGenerator
import se.sr.metrics.other.Tracker
import se.sr.repo.messages.Play
import se.sr.repo.player.PlaybackSpeedUseCase
import se.sr.repo.utils.ChannelUtils
import se.sr.repor2.api.endpoints.helios.HeliosApi
import se.sr.repor2.services.HeliosService

class HeliosLiveTracker(
   private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
   private val observePlayerProgressUseCase: ObservePlayerProgressUseCase,
   private val observePlayerStateUseCase: ObservePlayerStateUseCase,
   private val getPlaybackSpeedUseCase: PlaybackSpeedUseCase,
   private val observeIsCastingUseCase: ObserveIsCastingUseCase,
   private val settingsRepository: SettingsRepository,
   private val coroutineScope: CoroutineScope,
   private val uiModeManagerProvider: UiModeManagerProvider,
   private val heliosService: HeliosService,
   private val getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase,
   private val audioManager: AudioManager,
) : Tracker {
   companion object {
      private val TAG = HeliosLiveTracker::class.java.simpleName
   }

   /**
    * Read when the state and heartbeat pipelines build a snapshot, so each event carries the
    * casting value current at that moment.
    */
   private var isCasting = false
   /**
    * Remembers the last item seen by the state pipeline, so a live-to-on-demand switch can still
    * report STOP for the live item.
    */
   private val playlistItemBucket = PlaylistItemExtensions()
   private val restartableHeartBeatGenerator = RestartableHeartBeatGenerator()
   /**
    * Stays 1f until the speed use case delivers a successful outcome.
    */
   private var playbackSpeed: Float = 1f
   /**
    * Once disposed, a CompositeDisposable disposes anything added later at once, so startTracker
    * has to run before stopTracker.
    */
   private var disposables = CompositeDisposable()
   /**
    * Per instance, so the Crashlytics report below happens at most once for each tracker.
    */
   private var trackOnlyOnce = false

   /**
    * Created with no replay, so a value emitted while no pipeline is collecting is dropped.
    */
   private val _playEvent = MutableSharedFlow<PlayEvent>()
   /**
    * Reads the audio mode on every call, so a ringing or active call suppresses heartbeat sends
    * only while it lasts.
    */
   private val isIncomingCall get() = audioManager.mode == AudioManager.MODE_IN_CALL || audioManager.mode == AudioManager.MODE_RINGTONE

   override fun startTracker() {

      disposables.add(
         Messaging.listenFor(Play::class).subscribeOn(AndroidSchedulers.mainThread()).subscribe { message ->
            coroutineScope.launch {
               // Forward, Rewind, SeekTo and PlayFromLiveEdge count as seeking; every other Play
               // message becomes Other.
               when (message) {
                  Play.Forward,
                  Play.PlayFromLiveEdge,
                  Play.Rewind,
                  is Play.SeekTo -> _playEvent.emit(PlayEvent.Seeking)

                  is Play.JumpTo,
                  Play.JumpToNext,
                  Play.JumpToPrevious,
                  Play.Pause,
                  Play.Stop,
                  is Play.Toggle,
                  is Play.FadeOut,
                  is Play.FadeOutTimeout -> _playEvent.emit(PlayEvent.Other)
               }
            }

         }
      )

      // Driven by play events; withLatestFrom emits only once the state, item and progress sources
      // have each emitted at least once, and before that play events are dropped.
      disposables.add(_playEvent.asFlowable()
         .withLatestFrom(
            observePlayerStateUseCase(),
            observeCurrentPlaylistItemUseCase(),
            observePlayerProgressUseCase()
         ) { playEvent, playerState, playlistItem, playerProgress ->
            PlayerStatusEvent(
               playEvent = playEvent,
               playerState = playerState,
               playlistItem = playlistItem,
               playerProgress = playerProgress.positionInMillis,
               isCasting = false,
               heartBeat = restartableHeartBeatGenerator.heatBeatCount,
               playbackSpeed = playbackSpeed
            )
         }
         .distinctUntilChanged()
         .observeOn(AndroidSchedulers.mainThread())
         .filter { (playlistItemBucket.isLiveItem(it.playlistItem)) && (!it.isCasting) }
         .subscribe(
            {
               when (it.playEvent) {
                  // Init and Other still reach the shared flow, so the state and heartbeat
                  // pipelines see them as the latest play event.
                  PlayEvent.Init, PlayEvent.Other -> {
                     // Ignored
                  }

                  PlayEvent.Seeking -> {
                     // The heartbeat count is read into the snapshot before this restart, so
                     // LISTENING reports the time counted up to the seek.
                     restartableHeartBeatGenerator.restart()
                     prepareAndSendHeliosLiveEvent(
                        eventType = HeliosApi.EventType.LISTENING, it
                     )
                  }
               }
            },
            {
               // errors are ignored
            }
         ))

      // Driven by player state changes; distinctUntilChanged compares whole snapshots, so an
      // identical repeat of state, item, progress, count, casting and speed is not sent twice.
      disposables.add(
         observePlayerStateUseCase()
            .withLatestFrom(
               observeCurrentPlaylistItemUseCase(),
               observePlayerProgressUseCase(),
               _playEvent.asFlowable()
            ) { playerState, playlistItem, playerProgress, play ->
               PlayerStatusEvent(
                  playEvent = play,
                  playerState = playerState,
                  playlistItem = playlistItem,
                  playerProgress = playerProgress.positionInMillis,
                  isCasting = isCasting,
                  heartBeat = restartableHeartBeatGenerator.heatBeatCount,
                  playbackSpeed = playbackSpeed
               )
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { ((it.playerState == PlayerState.PLAYING) || (it.playerState == PlayerState.PAUSED)) && !it.isCasting }
            .subscribe(
               {
                  val isPlaying = it.playerState == PlayerState.PLAYING
                  val isPaused = it.playerState == PlayerState.PAUSED
                  val isSeeking = it.playEvent == PlayEvent.Seeking
                  // The checks below are ordered, so only the first matching branch runs.
                  val isInitialized = it.playEvent == PlayEvent.Seeking

                  if (playlistItemBucket.isLiveItem(it.playlistItem)) {
                     when {
                        // While the last play event is Seeking, no START is sent, because the seek
                        // pipeline has already reported LISTENING.
                        isPlaying && !isSeeking -> {
                           // sending start event
                           restartableHeartBeatGenerator.restart()
                           // The heartbeat is forced to 0 because the generator was just restarted
                           // and the sampled count belongs to the previous run.
                           prepareAndSendHeliosLiveEvent(
                              eventType = HeliosApi.EventType.START,
                              it.copy(heartBeat = 0)
                           )
                        }

                        // STOP carries the current heartbeat count as its duration.
                        isPaused -> {
                           // sending stop event
                           prepareAndSendHeliosLiveEvent(
                              eventType = HeliosApi.EventType.STOP, it
                           )
                        }

                        isInitialized -> coroutineScope.launch { _playEvent.emit(PlayEvent.Init) }
                     }
                  } else {
                     // Covers leaving a live item for an on-demand one: the STOP takes the current
                     // state and progress, but the previous live item.
                     if (playlistItemBucket.isPreviousLiveItem() && playlistItemBucket.isOnDemandItem(
                           it.playlistItem
                        )
                     ) {
                        // sending stop event for previous live item
                        playlistItemBucket.previousItem
                           ?.let { previousTriple ->
                              prepareAndSendHeliosLiveEvent(
                                 eventType = HeliosApi.EventType.STOP,
                                 it.copy(playlistItem = previousTriple)
                              )
                           }
                     }
                  }
                  // Runs for every snapshot that passes the filter, whether live or not, so the
                  // previous item is always the last PLAYING or PAUSED item.
                  playlistItemBucket.updatePreviousItem(it.playlistItem)
               },
               {
                  // errors are ignored
               }
            )
      )

      // Driven by heartbeat ticks with no distinctUntilChanged, so each tick while playing live
      // can produce one LISTENING event.
      disposables.add(
         restartableHeartBeatGenerator.heartBeat.asFlowable()
            .withLatestFrom(
               observePlayerStateUseCase(),
               observeCurrentPlaylistItemUseCase(),
               observePlayerProgressUseCase(),
               _playEvent.asFlowable()
            ) { heartBeat, playerState, playlistItem, playerProgress, play ->
               PlayerStatusEvent(
                  playEvent = play,
                  playerState = playerState,
                  playlistItem = playlistItem,
                  playerProgress = playerProgress.positionInMillis,
                  isCasting = isCasting,
                  heartBeat = heartBeat,
                  playbackSpeed = playbackSpeed
               )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.playerState == PlayerState.PLAYING && (playlistItemBucket.isLiveItem(it.playlistItem)) && (!it.isCasting) }
            .subscribe(
               {
                  // Only LivePlaylistItem passes, and no LISTENING is sent while a call is ringing
                  // or active.
                  if (it.playlistItem is PlaylistItem.LivePlaylistItem && !isIncomingCall) {
                     prepareAndSendHeliosLiveEvent(
                        eventType = HeliosApi.EventType.LISTENING, it
                     )
                  }

               },
               {
                  // errors are ignored
               }
            )
      )

      // Only updates the casting field; earlier snapshots are not recomputed when it changes.
      disposables.add(
         observeIsCastingUseCase()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
               {
                  isCasting = it
               },
               {
                  // errors are ignored
               }
            )
      )

      // Only successful outcomes change the speed; failures and errors keep the previous value.
      disposables.add(
         getPlaybackSpeedUseCase()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
               { outcome ->
                  outcome.mapFromSuccess { playbackSpeedData ->
                     playbackSpeed = playbackSpeedData.speed
                  }
               },
               {
                  // errors are ignored
               }
            )
      )

      // Sent after all subscriptions are set up, so pipelines already collecting get an initial
      // play event for their withLatestFrom.
      coroutineScope.launch { _playEvent.emit(PlayEvent.Init) }
   }

   override fun stopTracker() {
      // The generator is terminated before disposal, so no further ticks are produced for the
      // heartbeat pipeline.
      restartableHeartBeatGenerator.terminate()
      disposables.dispose()
   }

   /**
    * Builds one Helios event from a snapshot and sends it asynchronously; the client id defaults
    * to an empty string when the setting is missing.
    */
   private fun prepareAndSendHeliosLiveEvent(
      eventType: HeliosApi.EventType,
      playerStatusEvent: PlayerStatusEvent
   ) {
      // Only Channel items are reported, so other live item types pass the pipelines' filters but
      // are never sent.
      if (playerStatusEvent.playlistItem !is PlaylistItem.LivePlaylistItem.Channel) return
      val clientId =
         settingsRepository.getString(
            "setting_device_information",
            "settings_client_id",
            ""
         )
      // Chosen on each call, so a switch into or out of car mode applies from the next event.
      val source =
         if (uiModeManagerProvider.isInCar()) HeliosApi.Source.CAR else HeliosApi.Source.MOBILE

      /**
       * Channel 158 is reported once to Crashlytics and replaced by the saved P4 channel,
       * or by 701 when none is saved.
       **/
      var channelId = playerStatusEvent.playlistItem.toId()
      if (channelId == ChannelUtils.P4_ID) {
         if (!trackOnlyOnce) {
            trackOnlyOnce = true
            FirebaseCrashlytics.getInstance()
               .recordException(Throwable("Helios 158: ${playerStatusEvent.playlistItem}"))
         }

         // The fallback applies only when the use case returns null.
         channelId = getSavedP4ChannelIdUseCase.invoke() ?: ChannelUtils.P4_STHLM_CHANNEL_ID
      }

      // The send runs in the coroutine scope, so the Rx callbacks on the main thread do not wait
      // for the network call.
      coroutineScope.launch {
         heliosService.sendHeliosLiveEvent(
            HeliosService.HeliosLiveEvent(
               cid = clientId,
               duration = playerStatusEvent.heartBeat,
               eventType = eventType,
               streamId = channelId.toString(),
               timePoint = Date(playerStatusEvent.playerProgress).toInstant().toString()
                  .lowercase(),
               source = source,
               playbackSpeed = playbackSpeed
            )
         )
      }
   }

   /**
    * Equality over all fields is what distinctUntilChanged uses to drop repeated snapshots.
    */
   data class PlayerStatusEvent(
      val playEvent: PlayEvent,
      val playerState: PlayerState,
      val playlistItem: PlaylistItem,
      val playerProgress: Long,
      val isCasting: Boolean,
      val heartBeat: Int,
      val playbackSpeed: Float,
   )

   /**
    * Only Seeking triggers a send in the play-event pipeline; in the state pipeline, Seeking as
    * the latest play event holds back START.
    */
   sealed class PlayEvent {
      data object Init : PlayEvent()
      data object Seeking : PlayEvent()
      data object Other : PlayEvent()
   }
}
