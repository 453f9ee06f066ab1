/*
 * Drives one episode card. init pairs player-state events with the latest playable segment to
 * publish whether this card's episode is playing, and keeps the current segment id. A play tap
 * either toggles playback when the tapped episode is that segment, or records a carousel play
 * event and queues the tapped episode followed by the entries before it in the list, in reverse
 * order. Episode taps send a navigation message that opens the episode page. The subscription made
 * in init is held in disposables until onCleared.
 */
package se.sr.android.episodes.viewmodel

import kotlinx.coroutines.Dispatchers
import android.util.Log
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.repo.messages.Play

class EpisodeCardMediumViewModelImp(
    private val observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
    private val observePlayerStateUseCase: ObservePlayerStateUseCase,
    private val playEpisodesUseCase: PlayEpisodesUseCase,
    private val episodePageTracker: EpisodePageTracker,
) : EpisodeCardMediumViewModel() {

    private var _episode: Episode? = null
    private val disposables = CompositeDisposable()

    /**
     * Id of the last segment seen by init's combiner; it is -1 before any emission or when the
     * segment id is null, and onPlayClicked compares against it.
     */
    private val _currentSegment = MutableStateFlow(-1)

    private val _isPlaying = MutableStateFlow(false)
    override val isPlaying: MutableStateFlow<Boolean> = _isPlaying

    /**
     * Tracks carousel interaction: user tapped PLAY.
     */
    private fun onTrackPlay(title: String, episode: Episode) {
        // Runs in viewModelScope, so an unfinished tracking call is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            episodePageTracker.trackPlayFromCarousel(
                title,
                episode,
            )
        }
    }

    override fun init(episode: Episode) {
        this._episode = episode

        // withLatestFrom emits only on player-state events, pairing each with the latest segment;
        // player-state events that arrive before the segment stream has emitted are dropped.
        val disposable = observePlayerStateUseCase.invoke()
            .withLatestFrom(
                observeCurrentPlayableSegmentUseCase.invoke(),
                BiFunction { playerState: PlayerState, currentSegment: PlayableSegment ->
                    _currentSegment.value = currentSegment.id ?: -1
                    // True only while playing and the current segment's id equals this card's
                    // episode id.
                    playerState == PlayerState.PLAYING && currentSegment.id == episode.id
                }
            )
            .subscribe(
                { _isPlaying.value = it },
                { }
            )
        // Held so that onCleared can dispose it.
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every held subscription, so player updates stop writing the flags.
        disposables.clear()
    }

    override fun onEpisodeClicked(episodeId: Int) {
        Messaging.send(
            Navigation.FragmentRequest { EpisodePageFragment.newInstance(EpisodeIdentifier.EpisodeType.OnDemandType(episodeId)) }
        )
    }

    override fun onPlayClicked(episodeList: List<Episode>, episodeClicked: Episode, title: String) {
        // A tap on the episode that is already current only toggles playback, and no play event is
        // tracked.
        if (_currentSegment.value == episodeClicked.id) {
            Messaging.send(Play.Toggle())
        } else {
            onTrackPlay(title = title, episode = episodeClicked)

            // indexOf matches by equals, so the tapped episode must be an element of the list.
            val idx = episodeList.indexOf(episodeClicked)
            if (idx < 0) {
                Log.e(TAG, "We could not find episode: ${episodeClicked.id} in paging list")
            } else {
                // Example: with 15 episodes and a tap at index 12, this gives indices 12 down to
                // 3, ten episodes with the tapped one first; a tap at index 2 gives 2, 1, 0.
                val filteredList = episodeList.subList(0, idx + 1).asReversed().take(MAX_NUMBER_OF_EPISODES_TO_PLAY)
                // The list holds at least the tapped episode, so first() succeeds; orEmpty turns a
                // null program name into an empty string.
                val programName = filteredList.first().programName.orEmpty()

                // Starts playback on the dispatcher from Dispatchers.IO rather than the default one of
                // viewModelScope.
                viewModelScope.launch(Dispatchers.IO) {
                    playEpisodesUseCase.episode(filteredList, programName, 0)
                }
            }
        }
    }

    override fun onTrackOpen(title: String, episode: Episode) {
        viewModelScope.launch {
            episodePageTracker.trackOpenFromCarousel(
                title,
                episode,
            )
        }
    }

    companion object {
        /**
         * Caps the queue built in onPlayClicked, counting the tapped episode.
         */
        private const val MAX_NUMBER_OF_EPISODES_TO_PLAY = 10
        private const val TAG = "EpisodeCardMediumViewModel"
    }
}
