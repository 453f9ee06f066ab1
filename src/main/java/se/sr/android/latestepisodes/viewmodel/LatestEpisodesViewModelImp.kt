/*
 * Drives the latest-episodes screen. It collects episodes from favourite programs into a state
 * flow and records them as seen on each successful load. It also copies the player's current
 * segment ID and playing state from RxJava streams into state flows, and loads the last-seen date
 * once. The Rx subscriptions live in a composite disposable that is cleared in onCleared.
 * onPlayClicked compares the tapped episode with the current segment to decide whether to toggle
 * playback or start the list at that episode.
 */
package se.sr.android.latestepisodes.viewmodel

import android.util.Log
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
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.player.ContentType
import se.sr.android.repository.player.PlayerState
import se.sr.android.takeIfSuccess
import se.sr.android.usecases.episode.GetLatestEpisodesFromFavoriteProgramsUseCase
import se.sr.android.usecases.episode.GetLatestEpisodesSeenDateUseCase
import se.sr.android.usecases.episode.SetLatestEpisodesSeenUseCase
import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.android.util.Resource
import se.sr.core.Messaging
import se.sr.repo.messages.Play

class LatestEpisodesViewModelImp(
    private val getLatestEpisodesFromFavoriteProgramsUseCase: GetLatestEpisodesFromFavoriteProgramsUseCase,
    private val setLatestEpisodesSeenUseCase: SetLatestEpisodesSeenUseCase,
    private val playEpisodesUseCase: PlayEpisodesUseCase,
    observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase,
    observePlayerStateUseCase: ObservePlayerStateUseCase,
    getLatestEpisodesSeenDateUseCase: GetLatestEpisodesSeenDateUseCase,
) : LatestEpisodesViewModel() {
    companion object {
        private const val TAG = "LatestEpisodesViewModel"
    }

    private var stateDisposable: Disposable? = null

    private val _episodes = MutableStateFlow<Resource<List<Episode>>>(Resource.Initial())
    override val episodes: StateFlow<Resource<List<Episode>>> = _episodes.asStateFlow()

    /**
     * Holds -1 when no segment result is available, which onPlayClicked compares against episode
     * IDs.
     */
    private val _currentSegment = MutableStateFlow(-1)
    override val currentSegment: StateFlow<Int> = _currentSegment.asStateFlow()

    /**
     * True only while the player reports PLAYING; every other player state maps to false.
     */
    private val _currentPlayState = MutableStateFlow(false)
    override val currentPlayState: StateFlow<Boolean> = _currentPlayState.asStateFlow()

    private val disposables = CompositeDisposable()

    /**
     * Starts at the current time and is replaced once the stored seen date loads in init.
     */
    private val _latestDate = MutableStateFlow(Date())
    override val latestDate: StateFlow<Date> = _latestDate.asStateFlow()

    init {
        viewModelScope.launch {
            getLatestEpisodesFromFavoriteProgramsUseCase().collect {
                if (it is Resource.Success) {
                    // Once the episodes are loaded, mark them as seen.
                    setLatestEpisodesSeenUseCase.invoke()
                }
                // Loading and error resources are emitted unchanged, so the screen sees every
                // state, not only successes.
                _episodes.emit(it)
            }
        }

        // Each error callback is empty, so a stream error ends that subscription and leaves the
        // last emitted value in place.
        disposables.add(observeCurrentSegmentIDUseCase().subscribe({
            viewModelScope.launch {
                // Any result that is not a success maps back to -1.
                _currentSegment.emit(it.takeIfSuccess()?.result ?: -1)
            }
        }, {}))

        disposables.add(observePlayerStateUseCase().subscribe({
            viewModelScope.launch {
                if (it == PlayerState.PLAYING) {
                    _currentPlayState.emit(true)
                } else {
                    _currentPlayState.emit(false)
                }
            }
        }, {}))

        viewModelScope.launch {
            val date = getLatestEpisodesSeenDateUseCase()
            _latestDate.emit(date)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the subscriptions added in init so they stop emitting into this view model.
        disposables.clear()
        stateDisposable?.dispose()
    }

    override fun onPlayClicked(episodeList: List<Episode>, episode: Episode) {
        // Tapping the episode whose ID matches the current segment toggles pause and play instead
        // of restarting it.
        if (_currentSegment.value == episode.id) {
            Messaging.send(Play.Toggle())
        } else {
            // indexOf uses equals; if the episode is not in the list, the result is -1, which is
            // logged and nothing plays.
            episodeList.indexOf(episode).let { idx ->
                if (idx < 0) {
                    Log.e(TAG, "We could not find episode: ${episode.id} in list")
                } else {
                    viewModelScope.launch(Dispatchers.Main) {
                        // The whole list is passed with the tapped index. A missing program name
                        // is sent as an empty string.
                        playEpisodesUseCase.episode(episodeList, episode.programName ?: "", idx, contentType = ContentType.PERSONAL)
                    }
                }
            }
        }
    }
}
