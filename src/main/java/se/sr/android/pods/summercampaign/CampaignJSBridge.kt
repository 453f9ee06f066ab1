/*
 * Acts as a ViewModel that a campaign web page calls into through its JavascriptInterface methods.
 * These methods open episode or program pages by sending navigation messages, follow or unfollow
 * programs, read follow status, forward tracking JSON, and raise a push dialog request. A push
 * dialog request is stored in openPushDialogEvent for the UI to collect, and closePushDialog
 * clears it. Rx subscriptions started in init are collected in disposables and released in
 * onCleared.
 */
package se.sr.android.pods.summercampaign

import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.sr.domain.models.player.PlaylistItem
import se.sr.android.takeIfSuccess
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.program.ProgramFragment
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStatusUseCase
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase
import se.sr.android.webview.WebViewTracker
import se.sr.core.Messaging
import se.sr.core.messages.Navigation

class CampaignJSBridge(
        observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase,
        observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
        private val webViewTracker: WebViewTracker,
        private val toggleFavoriteProgramUseCase: ToggleFavoriteProgramUseCase,
        private val getProgramFavoriteStatusUseCase: GetProgramFavoriteStatusUseCase
) : ViewModel() {

    companion object {
        const val CAMPAIGN_PAGE_BRIDGE_ALIAS = "JSBridge"
        private const val TAG = "CampaignJSBridge"
    }

    /**
     * Replaced on every emission from the playlist subscription in init, and null until the first
     * one arrives.
     */
    private var currentPlaylistItem: PlaylistItem? = null

    private val disposables = CompositeDisposable()

    private val _currentSegment = MutableStateFlow<Int>(-1)

    private val _openPushDialogEvent: MutableStateFlow<Int?> = MutableStateFlow(null)

    /**
     * Holds the program id of the pending push dialog request, or null when none is pending. A
     * StateFlow keeps its value, so a new collector sees the same request again until
     * closePushDialog resets it. Asking again with the same id does not re-emit, because equal
     * values are conflated.
     */
    val openPushDialogEvent: StateFlow<Int?> = _openPushDialogEvent.asStateFlow()

    init {
        disposables.add(
                observeCurrentSegmentIDUseCase().subscribe(
                        { outcome ->
                            viewModelScope.launch {
                                // -1 when no segment is currently known
                                val index = outcome.takeIfSuccess()
                                        ?.result?.toInt() ?: -1

                                _currentSegment.emit(index)
                            }
                        },
                        { }
                )
        )

        disposables.add(
                observeCurrentPlaylistItemUseCase().subscribe(
                        { playlistItem -> currentPlaylistItem = playlistItem },
                        { }
                )
        )
    }

    private fun sendErrorEvent(errorMessage: String) {
        val ERROR_MESSAGE = CAMPAIGN_PAGE_BRIDGE_ALIAS

        webViewTracker.trackWebViewError(ERROR_MESSAGE, errorMessage)
        webViewTracker.trackWebViewSessionError(
                ERROR_MESSAGE,
                "This session experienced at least 1 error",
        )
    }

    fun closePushDialog() {
        // Clearing to null stops the dialog from reappearing when the UI collects again.
        _openPushDialogEvent.value = null
    }

    // Called synchronously from JavaScript, so the result is awaited in place
    @JavascriptInterface
    fun getProgramFollowStatus(id: Int): Boolean {
        // WebView runs interface methods on a background thread, so blocking it here keeps the
        // main thread free while the page waits for the Boolean.
        return runBlocking {
            getProgramFavoriteStatusUseCase(id)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the subscriptions stops them from writing into this ViewModel after it has
        // been cleared.
        disposables.clear()
    }

    @JavascriptInterface
    fun openEpisode(episodeId: Int) {
        Messaging.send(
                Navigation.FragmentRequest {
                    // The page supplies a plain id, which is wrapped as an on-demand episode.
                    EpisodePageFragment.newInstance(EpisodeIdentifier.EpisodeType.OnDemandType(episodeId))
                },
        )
    }

    @JavascriptInterface
    fun openProgram(programId: Int) {
        Messaging.send(
                Navigation.FragmentRequest {
                    ProgramFragment.newInstance(programId)
                },
        )
    }

    @JavascriptInterface
    fun openPushDialog(programId: Int, programName: String) {
        _openPushDialogEvent.value = programId
    }

    @JavascriptInterface
    fun sendFirebaseTrackingEvent(firebaseTrackingEventJson: String) {
        // The JSON is passed through unparsed, so its format is for the tracker to handle.
        webViewTracker.trackWebViewGenericEvent(firebaseTrackingEventJson)
    }

    @JavascriptInterface
    fun toggleFollowProgram(id: Int) {
        // The toggle runs on the IO dispatcher and is not awaited, so the JavaScript call returns
        // before the change completes. The page must call getProgramFollowStatus to see the new
        // state.
        viewModelScope.launch(Dispatchers.IO) { toggleFavoriteProgramUseCase(id) }
    }
}
