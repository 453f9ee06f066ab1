/*
 * Loads one story playlist, chosen by an id from saved state, and derives each header and list
 * field as LiveData from that single loaded value. It also tracks whether the player is playing
 * this playlist. The init block starts the one-shot fetch and the player-state subscription,
 * onCleared disposes both, and playButtonClicked uses the tracked state to decide between toggling
 * playback and loading the playlist.
 */
package se.sr.android.playlistcollection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import se.sr.android.Outcome
import se.sr.domain.models.player.PlaylistItem
import se.sr.android.models.story.StoryDetailView
import se.sr.android.repository.player.PlayerState
import se.sr.android.usecases.GetStoryDetailViewUseCase
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.time.TimeUtilities
import se.sr.repo.messages.Play

class PlaylistPageViewModel(
    private val getPlaylistForDetailPageUseCase: GetStoryDetailViewUseCase,
    private val resources: PlaylistResource,
    private val observePlayerStateUseCase: ObservePlayerStateUseCase,
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    private val playerLoadPlaylistByIdUseCase: PlayerLoadPlaylistByIdUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private var apiCallDisposable: Disposable? = null

    /**
     * The id must be present under this key when the view model is created; if it is missing,
     * construction throws before any fetch starts.
     */
    private var playlistId: Int =
        savedStateHandle["story_playlist_identifier"] ?: throw IllegalStateException("PlaylistId can not be null")

    private val _playlistObservable = MutableLiveData<StoryDetailView>()
    private val playlistObservable: LiveData<StoryDetailView>
        get() = _playlistObservable

    /**
     * Starts as false, so isPlaying.value is non-null before the player streams emit, and
     * playButtonClicked then falls through to loading the playlist.
     */
    private val _isPlaying = MutableLiveData(false)
    val isPlaying: LiveData<Boolean>
        get() = _isPlaying
    private var playStateDisposable: Disposable

    init {
        getData(playlistId)
        playStateDisposable = listenToPlayingState()
    }

    /**
     * These mappings are declared after init but react to the value whenever it is posted, so the
     * order does not drop the loaded playlist.
     */
    val playlistImage = playlistObservable.map { it.image }
    val playlistHeader = playlistObservable.map { it.overline }
    val playlistTitle = playlistObservable.map { it.title }
    val playlistDescription = playlistObservable.map { it.body }
    /**
     * A null or blank date yields null. Otherwise the placeholder is filled with the formatted
     * date, or an empty string if formatting gives null, and then the duration text.
     */
    val publishedDate = playlistObservable.map { value ->
        value.publishedDate?.takeIf { it.isNotBlank() }?.let {
            String.format(
                resources.dateAndTimePlaceholder, TimeUtilities.getFormattedDateForPlaylistOrNull(it) ?: "",
                TimeUtilities.getStringFromDuration(value.durationInMillis)
            )
        }
    }
    val photographers = playlistObservable.map { value ->
        value.photographers
    }
    val publisher = playlistObservable.map { it.publisher }
    val contentTitle = playlistObservable.map { it.contentSectionTitle }
    val itemTitles = playlistObservable.map { value ->
        value.items.map { viewData -> ListItemViewData.PlaylistPageViewData(viewData) }
    }

    private fun getData(id: Int) {
        val single = getPlaylistForDetailPageUseCase.invoke(id)
        // postValue is used because the subscription may deliver off the main thread.
        apiCallDisposable = single.subscribe(
            { outcome ->
                if (outcome is Outcome.Success) {
                    _playlistObservable.postValue(outcome.result)
                } else if (outcome is Outcome.Error) {
                    logOnError("Error while getting or mapping playlist from repository with App Api")
                }
            },
            logOnError("Error while getting playlist from App Api")
        )
    }

    private fun listenToPlayingState(): Disposable {
        val state = observePlayerStateUseCase.invoke()
        val item = observeCurrentPlaylistItemUseCase.invoke()
        // combineLatest emits only once both streams have produced a value, and then on every
        // change of either, so isPlaying stays false until both are known.
        val listener = Observable.combineLatest(state, item) { playerState, playlistItem ->
            playerState to playlistItem
        }.subscribeOn(Schedulers.io())

        // Playing only counts when the current story belongs to this playlist
        return listener.subscribe(
            { value ->
                val (playerState, playlistItem) = value
                // For example, PLAYING with a story from another playlist id, or with a non-story
                // item, gives false.
                val isPlaying = playerState == PlayerState.PLAYING &&
                        playlistItem is PlaylistItem.OnDemandPlaylistItem.Story &&
                        playlistItem.playlistId == playlistId
                _isPlaying.postValue(isPlaying)
            },
            logOnError("Error getting playing state")
        )
    }

    /**
     * The returned consumer sends the throwable to Crashlytics.
     */
    private fun logOnError(msg: String): Consumer<Throwable> {
        return Consumer { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun playPlaylist() {
        playerLoadPlaylistByIdUseCase.invoke(playlistId = playlistId)
    }

    fun getNavigationDescription(): String = resources.navigationContentDescription

    /**
     * Disposes both subscriptions so neither posts to LiveData after the view model is cleared.
     */
    override fun onCleared() {
        apiCallDisposable?.dispose()
        playStateDisposable.dispose()
    }

    fun playButtonClicked() {
        // Playing means the current story belongs to this playlist, so a toggle message is sent;
        // otherwise the whole playlist is loaded by id.
        isPlaying.value?.let {
            if (it) {
                Messaging.send<Play.Toggle>(Play.Toggle())
            } else {
                playPlaylist()
            }
        } ?: Unit
    }

    /**
     * Holds strings resolved from Android resources, so the view model needs no Context.
     */
    data class PlaylistResource(
        val navigationContentDescription: String,
        val shareText: String,
        val dateAndTimePlaceholder: String
    )

    companion object {
        private val TAG = PlaylistPageViewModel::class.java.simpleName
    }
}
