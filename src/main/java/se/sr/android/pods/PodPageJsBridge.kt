/*
 * Connects a web page's JavaScript to the native app. Methods marked @JavascriptInterface are
 * called from the page. Most of them post navigation or playback messages through Messaging, start
 * use cases on viewModelScope, or block with runBlocking to hand a value back, usually a JSON
 * string, boolean or id. Two Rx subscriptions created in init cache the current segment id and
 * playlist item, which playEpisode and getIdOfCurrentItemPlaying read later. onCleared ends those
 * subscriptions.
 */
package se.sr.android.pods

import kotlinx.coroutines.Dispatchers
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParseException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.coroutines.TimeoutCancellationException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import se.sr.android.takeIfSuccess
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.categories.ProgramsByChannelFragment
import se.sr.android.latestepisodes.LatestEpisodesFragment
import se.sr.android.models.episode.EpisodeWithProgress
import se.sr.domain.models.player.PlaylistItem
import se.sr.android.pods.summercampaign.CampaignWebViewContainerFragment
import se.sr.android.program.ProgramFragment
import se.sr.android.programs.ProgramsFragment
import se.sr.android.repository.EpisodeRepository
import se.sr.android.usecases.episode.GetLatestEpisodesSeenDateUseCase
import se.sr.android.usecases.episode.SetLatestEpisodesSeenUseCase
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.android.usecases.podpage.FavoriteEpisode
import se.sr.android.usecases.podpage.PodPageListeningHistoryEpisodeUseCase
import se.sr.android.usecases.podpage.PodPageNewFavoriteEpisodeUseCase
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStatusUseCase
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase
import se.sr.android.util.isSuccessOrNull
import se.sr.android.webview.WebViewTracker
import se.sr.android.web.common.jsinterface.OpenWebView
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.repo.messages.Play
import se.sr.repor2.api.models.util.toIso8601StringUTC

/**
 * Extends ViewModel so that viewModelScope, which every coroutine here is launched in, is
 * cancelled when the owner clears this bridge.
 */
class PodPageJsBridge(
    observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase,
    observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    private val episodeRepository: EpisodeRepository,
    private val playEpisodesUseCase: PlayEpisodesUseCase,
    private val webViewTracker: WebViewTracker,
    private val podPageListeningHistoryEpisodeUseCase: PodPageListeningHistoryEpisodeUseCase,
    private val toggleFavoriteProgramUseCase: ToggleFavoriteProgramUseCase,
    private val getProgramFavoriteStatusUseCase: GetProgramFavoriteStatusUseCase,
    private val podPageNewFavoriteEpisodeUseCase: PodPageNewFavoriteEpisodeUseCase,
    private val getLatestEpisodesSeenDateUseCase: GetLatestEpisodesSeenDateUseCase,
    private val setLatestEpisodesSeenUseCase: SetLatestEpisodesSeenUseCase
) : ViewModel() {

    /**
     * Holds the id of the segment now playing, or -1 when there is none or the last outcome
     * failed. playEpisode compares requests against it.
     */
    internal val _currentSegment = MutableStateFlow(-1)
    /**
     * Holds the latest item emitted by the playlist stream. It stays null until the first
     * emission.
     */
    private var currentPlaylistItem: PlaylistItem? = null

    /**
     * Collects both init subscriptions so onCleared can end them together.
     */
    private val disposables = CompositeDisposable()

    init {
        // emit suspends, so each outcome is pushed inside a launched coroutine. A failed outcome
        // stores -1, so no real episode id matches it. The error callback is empty, and an Rx
        // error still ends the subscription.
        disposables.add(observeCurrentSegmentIDUseCase().subscribe({ outcome ->
            viewModelScope.launch {
                _currentSegment.emit(takeIfSuccess(outcome)?.result ?: -1)
            }
        }, {
            // do nothing
        }))

        // Keeps only the latest item and does not process it further. Errors are swallowed in the
        // same way as in the segment subscription.
        disposables.add(
            observeCurrentPlaylistItemUseCase().subscribe({ playlistItem ->
                currentPlaylistItem = playlistItem
            }, { _ ->
            })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops the use-case streams from writing into this bridge after it is
        // cleared.
        disposables.clear()
    }

    @JavascriptInterface
    fun openEpisode(episodeId: Int) {
        // The fragment lambda is handed to the Messaging receiver, which builds the on-demand
        // episode page for this id.
        Messaging.send(Navigation.FragmentRequest { EpisodePageFragment.newInstance(EpisodeIdentifier.EpisodeType.OnDemandType(episodeId)) })
    }

    @JavascriptInterface
    fun openCategory(categoryId: Int) {
        // An id unknown to toCategoryName still navigates, with an empty category name as the
        // title.
        Messaging.send(Navigation.FragmentRequest {
            ProgramsFragment.newInstance(
                ProgramsFragment.ProgramsListIdentifier.ProgramsByCategory(
                    categoryId.toCategoryName(),
                    categoryId
                )
            )
        })
    }

    @JavascriptInterface
    fun openProgram(programId: Int) {
        Messaging.send(Navigation.FragmentRequest { ProgramFragment.newInstance(programId) })
    }

    @JavascriptInterface
    fun openView(type: String) {
        // The case strings equal the SHOW_* companion constants, so a rename has to touch both
        // places.
        when (type) {
            "showNewEpisodesFromFavoritePrograms" -> {
                Messaging.send(Navigation.FragmentRequest { LatestEpisodesFragment() })
            }
            "showProgramsByChannelPage" -> {
                Messaging.send(Navigation.FragmentRequest { ProgramsByChannelFragment.newInstance() })
            }
            "showAllProgramsPage" -> {
                Messaging.send(
                    Navigation.FragmentRequest {
                        ProgramsFragment.newInstance(
                            ProgramsFragment.ProgramsListIdentifier.AllPrograms("A-Ö")
                        )
                    }
                )
            }
            "showArchivedProgramsPage" -> {
                Messaging.send(
                    Navigation.FragmentRequest {
                        ProgramsFragment.newInstance(
                            ProgramsFragment.ProgramsListIdentifier.ArchivedPrograms("Arkiverade program")
                        )
                    }
                )
            }
            else -> {
                // An unrecognised type only logs to Crashlytics and Logcat, and the page gets no
                // navigation.
                FirebaseCrashlytics.getInstance().log("Unknown type $type")
                Log.e(TAG, "Unknown type $type")
            }
        }
    }

    @JavascriptInterface
    fun openWebView(webViewData: String) {
        try {
            // Decodes the page's JSON with kotlinx.serialization. Any failure lands in one of the
            // catches, is recorded to Crashlytics and opens nothing.
            val webViewDataObj = Json.decodeFromString(OpenWebView.serializer(), webViewData)
            Messaging.send(Navigation.FragmentRequest { CampaignWebViewContainerFragment.newInstance(webViewDataObj) })
        } catch (e: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (other: Exception) {
            FirebaseCrashlytics.getInstance().recordException(other)
        }
    }

    @JavascriptInterface
    fun playEpisode(id: Int) {
        // Toggle playback if the requested episode is already the current segment
        if (_currentSegment.value == id) {
            Messaging.send(Play.Toggle())
        } else {
            // For example, with segment 42 playing, playEpisode(42) toggles play and pause, while
            // playEpisode(7) fetches episode 7 off the main thread and starts it.
            viewModelScope.launch(Dispatchers.IO) {
                // A failed fetch gives null and nothing plays. Otherwise a one-item list starts at
                // index 0, with an empty program name if the episode has none.
                episodeRepository.getEpisode(id).isSuccessOrNull()?.let { episode ->
                    playEpisodesUseCase.episode(
                        listOf(episode),
                        episode.programName.orEmpty(),
                        0
                    )
                }
            }
        }
    }

    @JavascriptInterface
    fun pausePlayer() {
        Messaging.send(Play.Pause)
    }

    @JavascriptInterface
    fun updateDidSeeNewFavoriteEpisodes() {
        // Records the present moment as the last time the new favorite episodes were seen.
        setLatestEpisodesSeenUseCase()
    }

    @JavascriptInterface
    fun getTimestampForLastSeenNewFavoriteEpisodes(): String {
        // Returns the stored last-seen date formatted as an ISO 8601 UTC string for the page.
        return getLatestEpisodesSeenDateUseCase().toIso8601StringUTC()
    }

    @JavascriptInterface
    fun toggleFollowProgram(id: Int) {
        // The toggle is fire-and-forget. A getProgramFollowStatus call made right afterwards may
        // still see the old state.
        viewModelScope.launch(Dispatchers.IO) {
            toggleFavoriteProgramUseCase(id)
        }
    }

    @JavascriptInterface
    fun getProgramFollowStatus(id: Int): Boolean {
        // runBlocking holds the WebView's JavaScript bridge thread until the use case returns,
        // because the page expects a synchronous boolean.
        return runBlocking { getProgramFavoriteStatusUseCase(id) }
    }

    @JavascriptInterface
    fun sendFirebaseTrackingEvent(firebaseTrackingEventJson: String) {
        webViewTracker.trackWebViewGenericEvent(firebaseTrackingEventJson)
    }

    @JavascriptInterface
    fun getNewEpisodesFromFavoritePrograms(): String {
        // Blocks until the favorite episodes are loaded and encoded, so the page receives a ready
        // JSON string.
        return runBlocking {
            val podPageFavoriteEpisodes = mutableListOf<FavoriteEpisode>()
            try {
                // A timeout is recorded and leaves the list empty, so the page gets "[]". Any
                // other exception from the use case propagates to the caller.
                podPageFavoriteEpisodes.addAll(podPageNewFavoriteEpisodeUseCase())
            } catch (e: TimeoutCancellationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            try {
                // An encoding failure returns an empty string rather than valid JSON, so the page
                // has to handle both forms.
                Json.encodeToString(ListSerializer(FavoriteEpisode.serializer()), podPageFavoriteEpisodes)
            } catch (e: SerializationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            }
        }
    }

    @JavascriptInterface
    fun getIdOfCurrentItemPlaying(): String {
        // The when covers the channel, article, episode and null cases, and returns the item's id
        // as a string. Null, before anything has played, gives "".
        return when (val item = currentPlaylistItem) {
            is PlaylistItem.LivePlaylistItem.Channel -> item.id.toString()
            is PlaylistItem.OnDemandPlaylistItem.Article -> item.id.toString()
            is PlaylistItem.OnDemandPlaylistItem.Episode -> item.id.toString()
            null -> ""
        }
    }

    @JavascriptInterface
    fun getEpisodeListeningHistory(): String {
        return runBlocking {
            val podPageListeningHistoryEpisodes = mutableListOf<EpisodeWithProgress>()
            // No catch surrounds this call, so any exception from the use case leaves the method.
            podPageListeningHistoryEpisodes.addAll(podPageListeningHistoryEpisodeUseCase())
            try {
                // Uses the same encoding contract as the favorites call, returning "" when
                // serialization fails.
                Json.encodeToString(ListSerializer(EpisodeWithProgress.serializer()), podPageListeningHistoryEpisodes)
            } catch (e: SerializationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            }
        }
    }

    private fun sendErrorEvent(errorMessage: String) {
        // Reports the specific error and also flags the whole session as having failed, both under
        // the bridge alias.
        webViewTracker.trackWebViewError(POD_PAGE_BRIDGE_ALIAS, errorMessage)
        webViewTracker.trackWebViewSessionError(POD_PAGE_BRIDGE_ALIAS, "This session experienced at least 1 error")
    }

    companion object {
        /**
         * The log tag is the simple class name.
         */
        internal val TAG: String = PodPageJsBridge::class.java.simpleName
        const val SHOW_NEW_FAVORITE_EPISODES = "showNewEpisodesFromFavoritePrograms"
        const val SHOW_PROGRAMS_BY_CHANNEL = "showProgramsByChannelPage"
        const val SHOW_ALL_PROGRAMS = "showAllProgramsPage"
        const val SHOW_ARCHIVED_PROGRAMS = "showArchivedProgramsPage"
        /**
         * Identifies this bridge in the webViewTracker error events.
         */
        const val POD_PAGE_BRIDGE_ALIAS = "JSBridge"
    }
}

/**
 * Maps a category id to its category name, or an empty string for unknown ids
 */
fun Int.toCategoryName() = when (this) {
	// when matches by value, so the entries do not need to be in numeric order. For example, 10
	// matches its entry even though that entry is listed after 82.
	2 -> "Barn 3 - 8 år"
	3 -> "Kultur/Nöje"
	4 -> "Livsåskådning"
	5 -> "Musik"
	7 -> "Samhälle"
	14 -> "Livsstil"
	68 -> "Nyheter"
	82 -> "Dokumentär"
	10 -> "Sport"
	11 -> "News in other languages"
	12 -> "Vetenskap/Miljö"
	132 -> "Barn 9 - 13 år"
	133 -> "Humor"
	134 -> "Drama"
	135 -> "Ekonomi"
	else -> ""
}
