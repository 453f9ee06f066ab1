/*
 * Turns player use-case streams into Flow properties for the micro player and sends navigation and
 * playback messages when the user acts on it. Each property takes RxJava Flowables from the
 * injected use cases, maps them to one display value, and converts the result with
 * toLiveData().asFlow(). The LiveData step subscribes to the Flowable only while the Flow is
 * collected. The action methods first report the interaction to microPlayerTracker and then send a
 * message through Messaging. The view model does not change player state itself.
 */
package se.sr.android.microplayer

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.toLiveData
import androidx.mediarouter.app.MediaRouteDialogFactory
import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.duration
import se.sr.android.player.usecases.ShowLiveAnimationUseCase
import se.sr.android.player.view.PlayerActivity
import se.sr.android.repository.player.PlayerState
import se.sr.android.usecases.channel.GetSavedP4ChannelIdUseCase
import se.sr.android.usecases.chromcast.ObserveIsCastingUseCase
import se.sr.android.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.android.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.domain.models.player.ContentType
import se.sr.android.utils.extensions.ChannelHelper
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.repo.messages.Play
import se.sr.repo.utils.ChannelUtils
import se.sr.tracker.modelr2.MicroPlayerInteractionEvent

/**
 * Most use cases are only invoked while the properties are initialised, so only the tracker and
 * the saved-P4-channel use case are kept as fields for later calls.
 */
class MicroPlayerViewModel(
    observePlayerProgressUseCase: ObservePlayerProgressUseCase,
    observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    observePlayerStateUseCase: ObservePlayerStateUseCase,
    observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
    observeIsCastingUseCase: ObserveIsCastingUseCase,
    showLiveAnimationUseCase: ShowLiveAnimationUseCase,
    private val microPlayerTracker: MicroPlayerTracker,
    private val getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase
) : ViewModel() {

    /**
     * The when has no else branch, so any new PlaylistItem subtype must also be mapped to a
     * SoundType here.
     */
    val soundType = observeCurrentPlayableSegmentUseCase().map { currentSegment ->
        when (currentSegment.associatedPlaylistItem) {
            is PlaylistItem.LivePlaylistItem.Channel -> MicroPlayerInteractionEvent.SoundType.CHANNEL
            is PlaylistItem.OnDemandPlaylistItem.Episode -> MicroPlayerInteractionEvent.SoundType.EPISODE
            is PlaylistItem.OnDemandPlaylistItem.Article -> MicroPlayerInteractionEvent.SoundType.ARTICLE
        }
    }.toLiveData().asFlow()

    /**
     * combineLatest emits nothing until both the segment and the playlist streams have emitted
     * once. After that it emits again whenever either stream emits.
     */
    val subTitle = Flowable
        .combineLatest(observeCurrentPlayableSegmentUseCase(), observeCurrentPlaylistUseCase()) { currentSegnemt, playlist ->
            currentSegnemt to playlist
        }
        .map { (segment, playlist) ->
            when (segment.associatedPlaylistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> {
                    // On an extra broadcast, the playlist title replaces the segment text for live
                    // channels.
                    if (playlist is Playlist.LivePlaylist && playlist.isExtraBroadcast) {
                        playlist.title
                    } else {
                        // A null or empty subtitle both fall back to the segment title. For
                        // example, a subTitle of "" shows segment.title.
                        if (segment.subTitle.isNullOrEmpty()) {
                            segment.title
                        } else {
                            segment.subTitle ?: ""
                        }
                    }
                }
                is PlaylistItem.OnDemandPlaylistItem.Episode -> segment.title
                is PlaylistItem.OnDemandPlaylistItem.Article -> segment.title
            }
        }
        .toLiveData().asFlow()

    /**
     * The result is a fraction of the current segment. For live channels the position is measured
     * from the segment start: with start 60000, position 90000 and a duration of 120000, the
     * result is 30000 / 120000 = 0.25. On-demand items use the absolute position. Because the
     * numerator is a Float, a zero duration gives Infinity or NaN instead of throwing.
     */
    val progress = Flowable
        .combineLatest(observeCurrentPlayableSegmentUseCase(), observePlayerProgressUseCase()) { currentSegment, currentProgress ->
            when (currentSegment.associatedPlaylistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> (currentProgress.positionInMillis - currentSegment.timeRangeInMillis.first).toFloat() / currentSegment.duration()
                is PlaylistItem.OnDemandPlaylistItem.Article,
                is PlaylistItem.OnDemandPlaylistItem.Episode -> currentProgress.positionInMillis.toFloat() / currentSegment.duration()
            }
        }
        .toLiveData().asFlow()

    /**
     * The playlist's content type decides whether the playlist or the current item supplies the
     * title.
     */
    val title = Flowable
        .combineLatest(
            observeCurrentPlaylistUseCase(),
            observeCurrentPlaylistItemUseCase()
        ) { playlist, playlistItem ->
            playlist to playlistItem
        }
        .map { (playlist, item) ->
            when (playlist.contentType) {
                ContentType.LIVE, ContentType.STANDARD, ContentType.NEWS -> playlist.title
                ContentType.PERSONAL, ContentType.EDITORIAL -> {
                    // Only episodes in personal or editorial playlists show their own name. They
                    // prefer programName and fall back to the item title when it is null.
                    when (item) {
                        is PlaylistItem.OnDemandPlaylistItem.Article -> playlist.title
                        is PlaylistItem.OnDemandPlaylistItem.Episode -> item.programName ?: item.title
                        is PlaylistItem.LivePlaylistItem.Channel -> playlist.title
                    }
                }
            }
        }
        .toLiveData().asFlow()

    val isCasting = observeIsCastingUseCase()
        .map { it }
        .toLiveData().asFlow()

    /**
     * Starting with NONE makes the first value false before the player reports any state.
     */
    val isPlaying = observePlayerStateUseCase()
        .startWithItem(PlayerState.NONE)
        .map { playerState ->
            when (playerState) {
                // Buffering counts as playing, so the toggle still acts as a pause while audio
                // loads.
                PlayerState.PLAYING, PlayerState.BUFFERING -> true
                PlayerState.PAUSED, PlayerState.NONE, PlayerState.ERROR -> false
            }
        }
        .toLiveData().asFlow()

    /**
     * Unlike isPlaying this stream has no start item, so it emits nothing until the first player
     * state arrives.
     */
    val isBuffering = observePlayerStateUseCase()
        .map { playerState ->
            playerState == PlayerState.BUFFERING
        }
        .toLiveData().asFlow()

    /**
     * A missing URL becomes an empty string rather than null. Episodes prefer the program image
     * over their own image.
     */
    val imageUrl = observeCurrentPlaylistItemUseCase()
        .map { playlistItem ->
            when (playlistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> playlistItem.imageUrl ?: ""
                is PlaylistItem.OnDemandPlaylistItem.Article -> playlistItem.imageUrl ?: ""
                is PlaylistItem.OnDemandPlaylistItem.Episode -> playlistItem.programImageUrl ?: playlistItem.imageUrl ?: ""
            }
        }
        .toLiveData().asFlow()

    // Pair of logo resource and background color; -1 means none
    val channelLogoOrGone = observeCurrentPlaylistItemUseCase()
        .map { playlistItem ->
            when (playlistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> {
                    // The saved P4 channel id is read again on every emitted item, so a changed
                    // saved channel takes effect on the next emission.
                    val channelResource = ChannelUtils.getResourceForRegularChannels(playlistItem.id, getSavedP4ChannelIdUseCase()).let {
                        if (it == -1) {
                            -1
                        } else {
                            it
                        }
                    }

                    val channelBackground = ChannelHelper.getBackgroundColorForRegularChannels(playlistItem.id).let {
                        if (it != -1) {
                            it
                        } else {
                            -1
                        }
                    }
                    // The logo resource comes first and the background color second. Non-channel
                    // items give -1 to -1.
                    channelResource to channelBackground
                }
                is PlaylistItem.OnDemandPlaylistItem.Article,
                is PlaylistItem.OnDemandPlaylistItem.Episode -> -1 to -1
            }
        }
        .toLiveData().asFlow()

    val showLiveAnimation = showLiveAnimationUseCase().toLiveData().asFlow()

    /**
     * The click is tracked before the navigation request, so tracking happens even if nothing
     * handles the message.
     */
    fun openPlayerActivity(
        soundName: String,
        soundType: MicroPlayerInteractionEvent.SoundType
    ) {
        microPlayerTracker.trackExpandingPlayer(
            soundName,
            soundType
        )
        // The Intent is built in a lambda from the activity supplied by whoever handles the
        // request, so the view model holds no Activity reference. The request code is 1.
        Messaging.send(
            Navigation.ActivityRequestForResult(
                1,
                { activity ->
                    Intent(
                        activity,
                        PlayerActivity::class.java
                    )
                }
            )
        )
    }

    /**
     * A new controller dialog fragment is created on each call and handed to the message receiver
     * to be shown.
     */
    fun showChromecastDialog() {
        MediaRouteDialogFactory.getDefault()
            .onCreateControllerDialogFragment()
            .let { dialogFragment ->
                Messaging.send(
                    Navigation.DialogFragmentRequest(
                        dialogFragment
                    )
                )
            }
    }

    /**
     * isPlaying is the state before the toggle. True is tracked as a pause and false as a play.
     */
    fun togglePlay(
        soundName: String,
        soundType: MicroPlayerInteractionEvent.SoundType,
        isPlaying: Boolean
    ) {
        when (isPlaying) {
            true -> {
                microPlayerTracker.trackPause(
                    soundName,
                    soundType
                )
            }
            false -> {
                microPlayerTracker.trackPlay(
                    soundName,
                    soundType
                )
            }
        }
        // The toggle is sent in both cases. The player's response then arrives through
        // observePlayerStateUseCase and updates isPlaying.
        Messaging.send(
            Play.Toggle()
        )
    }
}
