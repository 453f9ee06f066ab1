/*
 * Backs the mini player by turning observed player streams into Flows for the UI. Those streams
 * are the current playable segment, progress, player state, current playlist item and casting
 * state. Each derived value calls its use case on its own and maps the item's subtype to what the
 * mini player shows. Most results go from Rx Flowable to LiveData and then to a Flow. The action
 * methods record an interaction on the tracker first, then send a navigation or playback message
 * through Messaging.
 */
package se.sr.android.miniplayer

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.toLiveData
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.reactive.asFlow
import se.sr.android.player.usecases.ShowLiveAnimationUseCase
import se.sr.android.player.view.PlayerActivity
import se.sr.android.views.dialogs.mediaroute.CastDialogFactory
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.designsystem.util.ChannelResourceUtils
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.duration
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.chromcast.FollowCastingStateUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.domain.usecases.program.GetCoverImageUseCase
import se.sr.repo.messages.Play
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent.SoundType

/**
 * Only the tracker is kept as a field; the other use cases are used once, while the stream
 * properties are built.
 */
class MiniPlayerViewModel(
    observePlayerProgressUseCase: ObservePlayerProgressUseCase,
    observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    observePlayerStateUseCase: ObservePlayerStateUseCase,
    observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
    followCastingStateUseCase: FollowCastingStateUseCase,
    showLiveAnimationUseCase: ShowLiveAnimationUseCase,
    getCoverImageUseCase: GetCoverImageUseCase,
    private val miniPlayerTracker: MiniPlayerTracker,
) : ViewModel() {

    /**
     * Maps the segment's playlist item subtype to the tracker's sound type, which callers pass
     * back into the action methods below.
     */
    val soundType =
                observeCurrentPlayableSegmentUseCase().map {
                    when (it.associatedPlaylistItem) {
                        is PlaylistItem.LivePlaylistItem.Channel -> SoundType.CHANNEL
                        is PlaylistItem.OnDemandPlaylistItem.Article -> SoundType.ARTICLE
                        is PlaylistItem.OnDemandPlaylistItem.Episode -> SoundType.EPISODE
                    }
                }.toLiveData().asFlow()

    val title =
                observeCurrentPlayableSegmentUseCase().map {
                    // Live channels use the segment's own title, while on-demand items prefer the
                    // program name and fall back to the item title when it is null.
                    when (val associatedPlaylistItem = it.associatedPlaylistItem) {
                        is PlaylistItem.LivePlaylistItem.Channel -> it.title
                        is PlaylistItem.OnDemandPlaylistItem.Article -> {
                            associatedPlaylistItem.programName
                                ?: associatedPlaylistItem.title
                        }
                        is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                            associatedPlaylistItem.programName
                                ?: associatedPlaylistItem.title
                        }
                    }
                }.toLiveData().asFlow()

    val subTitle =
                observeCurrentPlayableSegmentUseCase().map {
                    // Channels get an empty subtitle; on-demand items show the segment title here,
                    // below the program name picked for the title.
                    when (it.associatedPlaylistItem) {
                        is PlaylistItem.LivePlaylistItem.Channel -> {
                            ""
                        }
                        is PlaylistItem.OnDemandPlaylistItem.Article,
                        is PlaylistItem.OnDemandPlaylistItem.Episode -> it.title
                    }
                }.toLiveData().asFlow()

    /**
     * Emits again whenever either the segment or the position changes, giving progress through the
     * current segment as a fraction.
     */
    val progress =
                Flowable.combineLatest(
                                observeCurrentPlayableSegmentUseCase(),
                                observePlayerProgressUseCase(),
                        ) { playableSegment, playerProgress ->

                            when (playableSegment.associatedPlaylistItem) {
                                is PlaylistItem.LivePlaylistItem.Channel -> {
                                    (playerProgress.positionInMillis - playableSegment.timeRangeInMillis.first) / playableSegment.duration().toFloat()
                                }
                                is PlaylistItem.OnDemandPlaylistItem.Article,
                                is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                                    // On-demand positions already count from zero, so no offset is
                                    // subtracted.
                                    playerProgress.positionInMillis / playableSegment.duration().toFloat()
                                }
                            }
                        }.toLiveData().asFlow()

    /**
     * Passed through as the use case returns it, without the LiveData conversion the other streams
     * get.
     */
    val isCasting = followCastingStateUseCase()

    /**
     * Starting with NONE makes the first value false before the player reports any state.
     */
    val isPlaying =
        observePlayerStateUseCase().startWithItem(PlayerState.NONE).map { playerState ->
            when (playerState) {
                // Buffering counts as playing, so the control keeps its playing look while data
                // loads.
                PlayerState.PLAYING,
                PlayerState.BUFFERING -> true
                PlayerState.PAUSED,
                PlayerState.NONE,
                PlayerState.ERROR -> false
            }
        }.toLiveData().asFlow()

    /**
     * Has no start item, so nothing is emitted until the player reports a state.
     */
    val isBuffering =
        observePlayerStateUseCase().map { it == PlayerState.BUFFERING }.toLiveData().asFlow()

    /**
     * A cold flow: each collector starts its own subscription and gets one cover image for each
     * playlist item, in order.
     */
    val imageUrl = flow {
        observeCurrentPlaylistItemUseCase()
            .asFlow()
            .collect {
                emit(getCoverImageUseCase(it))
            }
    }

    // Pair of channel logo resource and background colour, -1 when there is none.
    val channelLogoOrGone =
        observeCurrentPlaylistItemUseCase().map {
            // Only live channels look up a logo and colour; on-demand items always get the -1
            // pair.
            when (it) {
                is PlaylistItem.LivePlaylistItem.Channel -> {
                    val logoImage =
                        ChannelResourceUtils.getResourceForRegularChannels(it.id).takeIf { it != -1 }
                            ?: -1
                    val background =
                        ChannelResourceUtils.getBackgroundColorForRegularChannels(it.id).takeIf { it != -1 }
                            ?: -1
                    logoImage to background
                }
                is PlaylistItem.OnDemandPlaylistItem.Article,
                is PlaylistItem.OnDemandPlaylistItem.Episode -> -1 to -1
            }
        }.toLiveData().asFlow()

    val showLiveAnimation =
        showLiveAnimationUseCase().toLiveData().asFlow()

    fun openPlayerActivity(soundName: String, soundType: SoundType) {
        // Tracking happens before the navigation message, so the event is recorded even if no
        // handler opens the screen.
        miniPlayerTracker.trackExpandingPlayer(soundName, soundType)
        // OPEN_PLAYER_REQUEST is what a result handler would have to match on.
        Messaging.send(Navigation.ActivityRequestForResult(Navigation.ActivityRequestForResult.OPEN_PLAYER_REQUEST) {
            // The intent is built from whatever the message handler passes into this lambda, so
            // the view model needs no Context of its own.
            Intent(it, PlayerActivity::class.java)
        })
    }

    fun showChromecastDialog() {
        // Each call creates a new factory and dialog fragment, which are handed off through
        // Messaging to be shown.
        val factory = CastDialogFactory()
        val mediaRouteDialogFragment = factory.onCreateControllerDialogFragment()
        Messaging.send(Navigation.DialogFragmentRequest(mediaRouteDialogFragment))
    }

    fun togglePlay(soundName: String, soundType: SoundType, isPlaying: Boolean) {
        // isPlaying is the state before the toggle, so true records a pause and false records a
        // play.
        if (isPlaying) miniPlayerTracker.trackPause(soundName, soundType)
        else miniPlayerTracker.trackPlay(soundName, soundType)
        Messaging.send(Play.Toggle())
    }
}
