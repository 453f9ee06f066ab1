/*
 * Exposes the latest episodes from favourite programs, plus the player's current segment and
 * playing flag, to the UI as read-only StateFlows. The init block starts every source: a coroutine
 * collects the episode flow, two RxJava subscriptions are bridged into flows by launching
 * coroutines, and one coroutine loads the last-seen date. onPlayClicked compares the clicked
 * episode's id with the tracked segment to choose between toggling playback and starting the list
 * at that episode. The Rx subscriptions live in a CompositeDisposable that onCleared empties, and
 * the coroutines end with viewModelScope.
 */
package se.sr.android.episodelists.viewable

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Date
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.takeIfSuccess
import se.sr.core.Messaging
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.player.ContentType
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase
import se.sr.domain.usecases.episode.GetLatestEpisodesSeenDateUseCase
import se.sr.domain.usecases.episode.SetLatestEpisodesSeenUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.domain.util.Resource
import se.sr.repo.messages.Play

@StabilityInferred(parameters = 0)
class LatestEpisodesViewModel(
    private val getLatestEpisodesFromFavoriteProgramsUseCase: GetLatestEpisodesFromFavoriteProgramsUseCase,
    private val setLatestEpisodesSeenUseCase: SetLatestEpisodesSeenUseCase,
    private val playEpisodesUseCase: PlayEpisodesUseCase,
    observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase,
    observePlayerStateUseCase: ObservePlayerStateUseCase,
    getLatestEpisodesSeenDateUseCase: GetLatestEpisodesSeenDateUseCase,
) : ViewModel() {
    private var stateDisposable: Disposable? = null

    private val _episodes =
        MutableStateFlow<Resource<List<Episode>>>(
            value = Resource.Initial(),
        )

    /*
     * Contains the list of latest episodes from favorite programs
     */

    val episodes: StateFlow<Resource<List<Episode>>> = _episodes.asStateFlow()

    /**
     * -1 means no known segment. It is also emitted whenever a segment update is not a success
     * outcome.
     */
    private val _currentSegment = MutableStateFlow(
        value = -1,
    )

    val currentSegment: StateFlow<Int> = _currentSegment.asStateFlow()

    private val _currentPlayState = MutableStateFlow(false)
    val currentPlayState: StateFlow<Boolean> = _currentPlayState.asStateFlow()

    private val _episodesLoaded = MutableStateFlow(false)
    val episodesLoaded: StateFlow<Boolean> = _episodesLoaded.asStateFlow()

    private val disposables = CompositeDisposable()

    /**
     * Starts as the construction time and is replaced once the seen-date use case returns in init.
     */
    private val _latestDate = MutableStateFlow(value = Date())
    val latestDate: StateFlow<Date> = _latestDate.asStateFlow()

    init {
        viewModelScope.launch {
            getLatestEpisodesFromFavoriteProgramsUseCase()
                .collect { episodes ->
                    _episodes.emit(episodes)
                    // Set on every emission, whatever the Resource state, and never reset to
                    // false, so it means "at least one result arrived", not "loaded successfully".
                    _episodesLoaded.emit(true)
                }
        }
        // Subscribe to observe the current segment
        disposables.add(
            observeCurrentSegmentIDUseCase().subscribe(
                { outcome ->
                    viewModelScope.launch {
                        // emit suspends, so each Rx callback launches a coroutine in
                        // viewModelScope to push its value into the flow.
                        _currentSegment.emit(
                            outcome.takeIfSuccess()?.result ?: -1
                        )
                    }
                },
                {
                    // Errors are ignored
                },
            )
        )
        // Subscribe to player state changes to track playing state
        disposables.add(
            observePlayerStateUseCase().subscribe(
                { state ->
                    viewModelScope.launch {
                        // Every state other than PLAYING maps to false.
                        if (state == PlayerState.PLAYING) {
                            _currentPlayState.emit(true)
                        } else {
                            _currentPlayState.emit(false)
                        }
                    }
                },
                {
                    // Errors are ignored
                },
            )
        )

        viewModelScope.launch {
            _latestDate.emit(getLatestEpisodesSeenDateUseCase.invoke())
        }
    }

    fun markEpisodesAsSeen() {
        // Does nothing unless the current list value is a Success, so a call before loading
        // finishes or after a failure leaves the seen state unchanged.
        if (_episodes.value is Resource.Success<*>) {
            setLatestEpisodesSeenUseCase()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes both Rx subscriptions but leaves the container usable. Coroutines in
        // viewModelScope are cancelled separately by the ViewModel machinery.
        disposables.clear()
        stateDisposable?.dispose()
    }

    fun onPlayClicked(episodeList: List<Episode>, episode: Episode) {
        val currentSegment = _currentSegment.value
        // Episode ids are compared with the segment id. A match means the episode is already the
        // current one, so it is toggled rather than restarted.
        val segmentId = episode.id
        // Check if clicked episode is the current segment
        if (currentSegment == segmentId) {
            // Toggle play/pause
            Messaging.send(Play.Toggle())
        } else {
            // Play new episode
            val index = episodeList.indexOf(episode)
            // indexOf uses equals and returns -1 when the episode is absent. In that case the
            // click is only logged. Clicking C in [A, B, C] gives index 2, which becomes the start
            // position.
            if (index < 0) {
                Log.e(TAG, "We could not find episode: ${episode.id} in list")
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    // A null programName is passed on as an empty string.
                    playEpisodesUseCase.episode(
                        episodeList, episode.programName ?: "", index,
                        contentType = ContentType.PERSONAL
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "LatestEpisodesViewModel"
    }
}
