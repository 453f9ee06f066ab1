/*
 * Exposes native app functions to JavaScript running in a WebView: each @JavascriptInterface
 * member can be called from the page, while the hosting screen reads the events this class emits.
 * Four player observers started in init keep cached copies of the current segment, playlist item,
 * player state and playlist ids, so the getters can return them to the page at once as strings.
 * Calls that fetch data either run in viewModelScope or block with runBlocking, and navigation and
 * playback requests go out through Messaging or the play use cases. Signals to the host go out
 * through fallbackEvent, openPushDialogEvent and openEpisodeMenuEvent. init(alias) should run
 * before the page calls in, because the alias labels every tracked error and chooses the branch in
 * openEpisodeActionMenu and setMeAsStartPage.
 */
package se.sr.android.web.common.viewmodels

import kotlinx.coroutines.Dispatchers

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import se.sr.android.Outcome
import se.sr.android.takeIfSuccess
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.channels.selection.WeatherStationSelectionFragment
import se.sr.android.editorial.episode.EpisodeCollectionFragment
import se.sr.android.episodelists.editable.ListeningHistoryFragment
import se.sr.android.episodelists.viewable.LatestEpisodesFragment
import se.sr.android.episodes.PlayEpisodeUseCase
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.news.article.ArticlePageFragment
import se.sr.android.news.page.NewsPageFragment
import se.sr.android.news.start.webview.StartPageListeningHistoryProgramsUseCase
import se.sr.android.program.ProgramFragment
import se.sr.android.programs.ProgramsFragment
import se.sr.android.programs.bychannel.ProgramsByChannelFragment
import se.sr.android.web.common.WebTracker
import se.sr.android.web.common.jsinterface.MixedPlaylist
import se.sr.android.web.common.jsinterface.NewsCollectionModelFromWebView
import se.sr.android.web.common.jsinterface.OpenWebView
import se.sr.android.web.common.jsinterface.PersonalizationRecommendationTrackingData
import se.sr.android.web.common.jsinterface.asPlaylistScaffold
import se.sr.android.web.common.jsinterface.toPlaylistItemArticleList
import se.sr.repo.messages.ChannelSelection
import se.sr.repor2.api.models.util.toIso8601StringUTC
import se.sr.android.web.news.LocalFragment
import se.sr.android.web.news.SportFragment
import se.sr.android.web.pod.CampaignWebViewContainerFragment
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.article.ArticleCollectionGenre
import se.sr.domain.models.episode.EpisodeWithProgress
import se.sr.domain.models.episode.hasSound
import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.start.StartPageTopTab
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.channel.GetChannelUseCase
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase
import se.sr.domain.usecases.episode.GetEpisodeUseCase
import se.sr.domain.usecases.episode.GetLatestEpisodesSeenDateUseCase
import se.sr.domain.usecases.episode.SetLatestEpisodesSeenUseCase
import se.sr.domain.usecases.news.GetArticleUseCase
import se.sr.domain.usecases.player.control.PlayMixedPlaylistUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.domain.usecases.podpage.FavoriteEpisode
import se.sr.domain.usecases.podpage.PodPageListeningHistoryEpisodeUseCase
import se.sr.domain.usecases.podpage.PodPageNewFavoriteEpisodeUseCase
import se.sr.domain.usecases.program.favorite.GetProgramFavoriteStatusUseCase
import se.sr.domain.usecases.program.favorite.ToggleFavoriteProgramUseCase
import se.sr.domain.usecases.start.GetCurrentWeatherStationUseCase
import se.sr.domain.usecases.start.SaveSelectedStartPageUseCase
import se.sr.domain.util.Resource
import se.sr.metrics.personalization.RecommendationInteractionEventGeneric
import se.sr.repo.mapPlaylist
import se.sr.repo.messages.Play
import se.sr.repo.settings.AppearanceUseCase
import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase
import se.sr.repo.stores.editorialcollections.toEditorialCollectionType
import se.sr.repo.stores.recommendations.IRecommendationsStore
import se.sr.repo.stores.recommendations.PersonalizationStore
import se.sr.repo.stores.recommendations.toInteractionTypeOrNull
import se.sr.repo.toNewPlaylist
import se.sr.tracker.model.EventParameters

/**
 * ViewModel-scoped implementation of WebJSBridge. The four observe use cases are used only in init
 * and are not kept as fields; every other dependency is kept for the bridge calls.
 */
class WebJSBridgeImp(
    observeCurrentSegmentIDUseCase: ObserveCurrentSegmentIDUseCase,
    observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    observePlayerStateUseCase: ObservePlayerStateUseCase,
    observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val appearanceUseCase: AppearanceUseCase,
    private val getChannelUseCase: GetChannelUseCase,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val podPageListeningHistoryEpisodeUseCase: PodPageListeningHistoryEpisodeUseCase,
    private val podPageNewFavoriteEpisodeUseCase: PodPageNewFavoriteEpisodeUseCase,
    private val getLatestEpisodesSeenDateUseCase: GetLatestEpisodesSeenDateUseCase,
    private val setLatestEpisodesSeenUseCase: SetLatestEpisodesSeenUseCase,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val playEpisodeUseCase: PlayEpisodeUseCase,
    private val toggleFavoriteProgramUseCase: ToggleFavoriteProgramUseCase,
    private val getProgramFavoriteStatusUseCase: GetProgramFavoriteStatusUseCase,
    private val playMixedPlaylistUseCase: PlayMixedPlaylistUseCase,
    private val editorialCollectionUseCase: EditorialCollectionUseCase,
    private val getArticleUseCase: GetArticleUseCase,
    private val personalizationStore: PersonalizationStore,
    private val listeningHistoryProgramsUseCase: StartPageListeningHistoryProgramsUseCase,
    private var firebaseRemoteConfig: FirebaseRemoteConfig,
    private val getCurrentWeatherStationUseCase: GetCurrentWeatherStationUseCase,
    private val getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase,
    private val webViewTracker: WebTracker,
    private val saveSelectedStartPageUseCase: SaveSelectedStartPageUseCase,
) : WebJSBridge() {
    // Last item reported by the player observer, read by idOfCurrentItemPlaying. It stays null
    // until the first emission.
    private var currentPlaylistItem: PlaylistItem? = null
    // Appended to each fallback message and incremented on every call, so repeated identical
    // messages still come out as distinct strings, e.g. "timeout0" and then "timeout1".
    private var fallbackCount: Int = 0
    // Labels the WebView in tracking calls and is the key for the alias switches. It stays
    // "JSBridge" until init(alias) replaces it, and that default matches no branch in
    // openEpisodeActionMenu or setMeAsStartPage.
    private var webAlias: String = "JSBridge"

    // Has no replay buffer. emit reaches only the collectors subscribed at that moment, and a
    // message emitted while nothing collects is lost.
    private val _fallbackEvent: MutableSharedFlow<String> = MutableSharedFlow()
    override val fallbackEvent: SharedFlow<String> = _fallbackEvent.asSharedFlow()

    // Holds the program id whose push dialog should be shown, or null when none is. Being a
    // StateFlow, it hands the latest value to late collectors and ignores a write equal to the
    // current value.
    private val _openPushDialogEvent: MutableStateFlow<Int?> = MutableStateFlow(null)
    override val openPushDialogEvent = _openPushDialogEvent.asStateFlow()

    // Each pair carries the episode id and the screen type for the menu; null means close the
    // menu.
    private val _openEpisodeMenuEvent = MutableSharedFlow<Pair<Int, EventParameters.ScreenName.Type>?>()
    override val openEpisodeMenuEvent: SharedFlow<Pair<Int, EventParameters.ScreenName.Type>?> = _openEpisodeMenuEvent.asSharedFlow()

    // Uses viewModelScope because emit is a suspending call. The null it emits is the close value,
    // set against the non-null pairs that openEpisodeActionMenu emits.
    override fun closeEpisodeActionMenu() {
        viewModelScope.launch {
            _openEpisodeMenuEvent.emit(null)
        }
    }

    // Called by the page when it cannot carry on. The message goes to fallbackEvent with the
    // running counter appended, and the session is flagged as having had an error. Unlike
    // sendErrorEvent, no per-error tracking event is sent.
    @JavascriptInterface
    fun fallbackToNative(errorMessage: String) {
        viewModelScope.launch {
            // The counter is read and incremented when the coroutine body runs on the main
            // dispatcher, not at the moment the JavaScript call arrives.
            _fallbackEvent.emit("$errorMessage${fallbackCount++}")
        }
        // Runs on the calling thread without waiting for the launched emit.
        webViewTracker.trackWebViewSessionError(webAlias, SESSION_EXPERIENCED_ONE_ERROR)
    }

    // Id of the segment the player is on, or -1 when the observer has no successful value.
    // playEpisode compares against it to choose between a toggle and a new load.
    internal var currentSegment = -1

    // Ids of the current on-demand playlist separated by a comma and a space, or empty for any
    // other kind of playlist.
    private var idsOfCurrentPlaylist: String = ""
    // Starts as NONE, so playerState reports STOPPED until the observer first emits.
    private var lastPlayerState = PlayerState.NONE

    // Holds the player observers from init and every openEditorialCollection subscription, so
    // onCleared can dispose all of them together.
    private val disposables = CompositeDisposable()

    // Each subscription only caches the latest value in a field, so the JavaScript getters can
    // answer without waiting. With the empty error handlers, a stream that fails simply ends and
    // its field keeps its last value.
    init {
        disposables.add(
            observeCurrentSegmentIDUseCase.invoke().subscribe({ outcome ->
                viewModelScope.launch {
                    // A non-success outcome and a null result both end as -1. For example, a
                    // success with result 512 sets 512, while an error outcome sets -1.
                    outcome.takeIfSuccess()?.result.apply {
                        currentSegment = this?.toInt() ?: -1
                    }
                }
            }, {})
        )
        disposables.add(
            observeCurrentPlaylistItemUseCase.invoke().subscribe({ playlistItem ->
                currentPlaylistItem = playlistItem
            }, {})
        )
        disposables.add(
            observePlayerStateUseCase.invoke().subscribe({ playerState ->
                lastPlayerState = playerState
            }, {})
        )
        disposables.add(
            observeCurrentPlaylistUseCase.invoke().subscribe({ playlist ->
                idsOfCurrentPlaylist = if (playlist is Playlist.OnDemandPlaylist) {
                    val listOfIds = mutableListOf<String>()
                    for (item in playlist.items) {
                        if (item is PlaylistItem.OnDemandPlaylistItem.Episode) {
                            listOfIds.add(item.id.toString())
                        } else if (item is PlaylistItem.OnDemandPlaylistItem.Article) {
                            listOfIds.add(item.id.toString())
                        }
                    }
                    listOfIds.joinToString(", ")
                } else {
                    ""
                }
            }, {})
        )
    }

    // Sends two events: the specific error under the current alias, and a session-level marker
    // that carries the same fixed text every time.
    internal fun sendErrorEvent(errorMessage: String) {
        webViewTracker.trackWebViewError(
            webViewAlias = webAlias,
            errorMessage = errorMessage,
        )
        webViewTracker.trackWebViewSessionError(
            webViewAlias = webAlias,
            errorMessage = SESSION_EXPERIENCED_ONE_ERROR
        )
    }

    // Sets the alias used by tracking and by the alias switches. Until this runs, the default
    // "JSBridge" is used.
    override fun init(alias: String) {
        webAlias = alias
    }

    // Clearing the composite stops the player observers and any pending editorial collection
    // subscription.
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    // The page reads this as a property. It returns the string cached in init and is never null.
    @get:JavascriptInterface
    val idsOfCurrentPlaylistPlaying: String
        get() = idsOfCurrentPlaylist

    // Returns the id of the playing channel, article or episode as a string, or "" when the player
    // has reported no item yet.
    @get:JavascriptInterface
    val idOfCurrentItemPlaying: String
        get() = when (val playlistItem = currentPlaylistItem) {
            is PlaylistItem.LivePlaylistItem.Channel -> playlistItem.id.toString()
            is PlaylistItem.OnDemandPlaylistItem.Article -> playlistItem.id.toString()
            is PlaylistItem.OnDemandPlaylistItem.Episode -> playlistItem.id.toString()
            null -> ""
        }

    // Joins program ids with a bare comma, unlike the ", " separator of
    // idsOfCurrentPlaylistPlaying, e.g. "3,17,42".
    @get:JavascriptInterface
    val programListeningHistory: String
        get() = listeningHistoryProgramsUseCase.listOfProgramsListened.joinToString(",") { it.toString() }

    @get:JavascriptInterface
    val timestampForLastSeenNewFavoriteEpisodes: String
        get() {
            // Formats the stored last-seen date as an ISO 8601 string in UTC on every read.
            return getLatestEpisodesSeenDateUseCase.invoke().toIso8601StringUTC()
        }

    @get:JavascriptInterface
    val newEpisodesFromFavoritePrograms: String
        get() = runBlocking {
            val episodes = mutableListOf<FavoriteEpisode>()
            try {
                episodes.addAll(podPageNewFavoriteEpisodeUseCase())
            } catch (e: TimeoutCancellationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // A serialization failure returns an empty string instead, which the page can tell
            // apart from the empty array "[]".
            return@runBlocking try {
                Json.encodeToString(
                    ListSerializer(FavoriteEpisode.serializer()),
                    episodes
                )
            } catch (e: SerializationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            }
        }

    // Only PLAYING maps to "PLAYING". Every other state, including the initial NONE, is reported
    // as "STOPPED".
    @get:JavascriptInterface
    val playerState: String
        get() = if (lastPlayerState == PlayerState.PLAYING) PLAYING else STOPPED

    @get:JavascriptInterface
    val userId: String?
        get() = personalizationStore.userId

    // Returns the saved local channel id as a string, or null when none is saved.
    @get:JavascriptInterface
    val localChannelId: String?
        get() = getSavedP4ChannelIdUseCase()?.toString()

    // The use case's not-selected marker string becomes null, so the page sees either a station
    // value or null.
    @get:JavascriptInterface
    val localWeatherStation: String?
        get() = getCurrentWeatherStationUseCase().takeIf { it != "weather_station_not_selected" }

    @get:JavascriptInterface
    val episodeListeningHistory: String
        get() = runBlocking {
            val episodes = mutableListOf<EpisodeWithProgress>()
            episodes.addAll(podPageListeningHistoryEpisodeUseCase())
            return@runBlocking try {
                Json.encodeToString(
                    ListSerializer(EpisodeWithProgress.serializer()),
                    episodes
                )
            } catch (e: SerializationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            }
        }

    // Blocks the bridge thread until the favorite status is known, because a JavaScript interface
    // method has to return its value synchronously.
    @JavascriptInterface
    fun getProgramFollowStatus(id: Int): Boolean = runBlocking {
        getProgramFavoriteStatusUseCase(id)
    }

    // An explicit dark or light setting is returned as it is, and SYSTEM defers to the device's
    // current mode. Any other value is reported to Crashlytics and to tracking, and dark is
    // returned, so the page always gets one of the two theme strings.
    @JavascriptInterface
    fun getTheme(): String {
        return when {
            // Each branch calls appearanceUseCase.get() again, so one call can read the setting up
            // to three times.
            appearanceUseCase.get().areItemsTheSame(AppearanceUseCase.ThemeType.DARK) -> THEME_DARK_STRING
            appearanceUseCase.get().areItemsTheSame(AppearanceUseCase.ThemeType.LIGHT) -> THEME_LIGHT_STRING
            appearanceUseCase.get().areItemsTheSame(AppearanceUseCase.ThemeType.SYSTEM) -> when (appearanceUseCase.isSystemThemeDark()) {
                true -> THEME_DARK_STRING
                false -> THEME_LIGHT_STRING
            }

            else -> {
                FirebaseCrashlytics.getInstance().recordException(Throwable("Unsupported theme"))
                sendErrorEvent(GET_THEME_FAILED_MESSAGE)
                THEME_DARK_STRING
            }
        }
    }

    @JavascriptInterface
    fun getExperiments(): String? {
        val experiments = firebaseRemoteConfig.startPageExperiments

        // Returns null when remote config holds no start page experiments, and their JSON
        // otherwise.
        return if (experiments.isEmpty()) {
            null
        } else {
            GsonBuilder().disableHtmlEscaping().create().toJson(experiments)
        }
    }

    @JavascriptInterface
    fun openView(type: String) {
        // Maps a page-name string from the constants below to a fragment request. An unknown name
        // is only logged, and nothing opens.
        when (type) {
            SHOW_NEW_FAVORITE_EPISODES -> Messaging.send(Navigation.FragmentRequest {
                LatestEpisodesFragment()
            })

            SHOW_ALL_PROGRAMS -> Messaging.send(Navigation.FragmentRequest {
                ProgramsFragment.newInstance(
                    ProgramsFragment.ProgramsListIdentifier.AllPrograms(
                        title = "A-Ö"
                    )
                )
            })

            SHOW_ARCHIVED_PROGRAMS -> Messaging.send(Navigation.FragmentRequest {
                ProgramsFragment.newInstance(
                    ProgramsFragment.ProgramsListIdentifier.ArchivedPrograms(
                        title = "Arkiverade program"
                    )
                )
            })

            SHOW_LISTENING_HISTORY -> Messaging.send(Navigation.FragmentRequest { ListeningHistoryFragment() })
            SHOW_PROGRAMS_BY_CHANNEL -> Messaging.send(Navigation.FragmentRequest { ProgramsByChannelFragment() })
            else -> {
                FirebaseCrashlytics.getInstance().log("Unknown type $type")
                Log.e(TAG, "Unknown type $type")
            }
        }
    }

    // Fetches the collections of the given type and opens the one at index. Every call adds a new
    // subscription to disposables, and these live until onCleared.
    @JavascriptInterface
    fun openEditorialCollection(
        type: String,
        index: Int,
    ) {
        disposables.add(
            editorialCollectionUseCase.invoke(type = type.toEditorialCollectionType())
                .subscribe({
                    when (it) {
                        is Outcome.Success -> {
                            Messaging.send(Navigation.FragmentRequest {
                                // The list lookup sits inside the creator lambda, so it runs only
                                // when that lambda is invoked.
                                it.result[index].let { collection ->
                                    EpisodeCollectionFragment.newInstance(
                                        editorialCollection = collection,
                                        title = collection.title
                                    )
                                }
                            })
                        }

                        is Outcome.Error -> {
                            // An error outcome without a throwable is dropped without any report.
                            // One with a throwable is recorded and tracked, using its message when
                            // it has one.
                            it.error?.apply {
                                FirebaseCrashlytics.getInstance().recordException(this)
                                sendErrorEvent(message ?: OPEN_EDITORIAL_COLLECTION_FAILED_MESSAGE)
                            }
                        }
                    }
                }, {
                    // Failures of the stream itself, as opposed to Error outcomes, are only
                    // recorded.
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
        )
    }

    @JavascriptInterface
    fun openWeatherStationSetting() {
        // Passes -1 when no local channel is saved.
        val channelId = getSavedP4ChannelIdUseCase() ?: -1
        Messaging.send(Navigation.FragmentRequest {
            WeatherStationSelectionFragment.newInstance(channelId = channelId)
        })
    }

    @JavascriptInterface
    fun toggleFollowProgram(id: Int) {
        // The toggle runs on Dispatchers.IO rather than on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            toggleFavoriteProgramUseCase.invoke(programId = id)
        }
    }

    @JavascriptInterface
    fun updateDidSeeNewFavoriteEpisodes() {
        // Runs synchronously on the bridge thread that made the call.
        setLatestEpisodesSeenUseCase.invoke()
    }

    @JavascriptInterface
    fun playChannel(id: Int) {
        viewModelScope.launch {
            // Loads the channel and plays it as a new playlist. Loading and Initial results are
            // ignored, so only Success or Error leads to an action.
            when (val resource = getChannelUseCase.invoke(channelId = id)) {
                is Resource.Error -> {
                    resource.throwable?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                    // Without a resource message, the prefix plus the id is used, e.g. the prefix
                    // ending in "channelId: 42" for id 42.
                    sendErrorEvent(resource.message ?: "$PLAY_CHANNEL_FAILED_MESSAGE$id")
                }

                is Resource.Success -> {
                    playPlaylistUseCase(
                        playlist = resource.data.toNewPlaylist()
                    )
                }

                is Resource.Loading -> {
                }

                is Resource.Initial -> {
                }
            }
        }
    }

    @JavascriptInterface
    fun playOnDemandPlaylist(itemsJson: String) {
        try {
            val mixedPlaylist = Json.decodeFromString(
                MixedPlaylist.serializer(),
                itemsJson
            )
            playMixedPlaylistUseCase(
                playlistScaffold = mixedPlaylist.asPlaylistScaffold()
            )
        } catch (e: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: SerializationException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun playEpisode(id: Int) {
        // If the requested id is the segment already loaded, the player toggles between play and
        // pause instead of reloading. For example, with currentSegment at 512, playEpisode(512)
        // sends Play.Toggle, while playEpisode(513) fetches episode 513.
        if (currentSegment == id) {
            Messaging.send(Play.Toggle())
        } else {
            viewModelScope.launch {
                when (val resource = getEpisodeUseCase.invoke(episodeId = id)) {
                    is Resource.Error -> {
                        resource.throwable?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                        sendErrorEvent(resource.message ?: "$PLAY_EPISODE_FAILED_MESSAGE$id")
                    }

                    is Resource.Success -> {
                        resource.data.apply {
                            // An episode without sound is reported as an error instead of being
                            // passed to the player.
                            if (this.hasSound()) {
                                playEpisodeUseCase(episode = resource.data, title = resource.data.title)
                            } else {
                                FirebaseCrashlytics.getInstance().recordException(
                                    Throwable("$PLAY_EPISODE_MISSING_AUDIO_FAILED_MESSAGE$id")
                                )
                                sendErrorEvent("$PLAY_EPISODE_MISSING_AUDIO_FAILED_MESSAGE$id")
                            }
                        }
                    }

                    is Resource.Loading -> {
                    }

                    is Resource.Initial -> {
                    }
                }
            }
        }
    }

    @Suppress("OPT_IN_USAGE")
    @JavascriptInterface
    fun playNewsArticle(articleId: Int) {
        viewModelScope.launch {
            when (val resource = getArticleUseCase.invoke(articleId = articleId)) {
                is Resource.Success -> {
                    val article = resource.data
                    // Plays a one-item playlist titled after the article, starting at its first
                    // item.
                    playPlaylistUseCase(playlist = listOf(article).mapPlaylist(title = article.title, startPosition = 0))
                }

                is Resource.Error -> {
                    resource.throwable?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                    // Here the fixed text follows the resource message instead of replacing it.
                    sendErrorEvent("${resource.message}$PLAY_NEWS_ARTICLE_FAILED_MESSAGE")
                }

                is Resource.Loading -> {
                }

                is Resource.Initial -> {
                }
            }
        }
    }

    @JavascriptInterface
    fun playNewsCollection(newsCollectionModelJsonString: String) {
        // Parsed with Gson, unlike the kotlinx decoding in the other handlers. A
        // JsonParseException is both recorded and tracked.
        try {
            val newsCollectionModelFromWebView =
                Gson().fromJson<NewsCollectionModelFromWebView>(
                    newsCollectionModelJsonString,
                    NewsCollectionModelFromWebView::class.java
                )
            // Builds a NEWS playlist straight from the page data; a missing startIndex starts
            // playback at position 0.
            val playlist = Playlist.OnDemandPlaylist(
                title = newsCollectionModelFromWebView.listHeadline,
                contentType = ContentType.NEWS,
                startPosition = newsCollectionModelFromWebView.startIndex ?: 0,
                items = newsCollectionModelFromWebView.articles.toPlaylistItemArticleList(),
                articleCollectionId = newsCollectionModelFromWebView.articlePlaylistId
            )
            // Runs on the bridge thread that made the JavaScript call, not inside a coroutine.
            playPlaylistUseCase(playlist = playlist)
        } catch (e: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            sendErrorEvent(e.message ?: PLAY_NEWS_COLLECTION_FAILED_MESSAGE)
        }
    }

    @JavascriptInterface
    fun sendFirebaseTrackingEvent(firebaseTrackingEventJson: String) {
        // Forwards the JSON without parsing it; the tracker is left to interpret it.
        webViewTracker.trackWebViewGenericEvent(firebaseTrackingEventJson)
    }

    @JavascriptInterface
    fun sendPersonalizationTrackingEvent(personalizationRecommendationTrackingData: String) {
        // Turns a personalization tracking payload into a recommendation event and sends it
        // through Messaging.
        val trackingData = Gson().fromJson<PersonalizationRecommendationTrackingData>(
            personalizationRecommendationTrackingData,
            PersonalizationRecommendationTrackingData::class.java
        )
        // An interaction type string that maps to no known type is dropped with no report at all.
        trackingData.interactionTypeAsString.toInteractionTypeOrNull()?.let { interactionType ->
            val personalizationRecommendationInteractionEvent = when(interactionType) {
                // DISPLAYED needs itemIds, and READ_MORE and TAPPED need both itemId and hitIndex.
                // Any missing field yields null, which leads to the error branch below. For
                // example, a TAPPED payload without hitIndex is reported with TAPPED in its
                // message.
                IRecommendationsStore.InteractionType.DISPLAYED -> {
                    trackingData.itemIds?.let {
                        RecommendationInteractionEventGeneric.Displayed(
                            eventId = trackingData.eventId,
                            source = trackingData.source,
                            appSection = trackingData.appSectionID,
                            itemIds = it
                        )
                    }
                }
                IRecommendationsStore.InteractionType.READ_MORE -> {
                    if (trackingData.itemId != null && trackingData.hitIndex != null) {
                        RecommendationInteractionEventGeneric.ReadMore(
                            eventId = trackingData.eventId,
                            source = trackingData.source,
                            appSection = trackingData.appSectionID,
                            itemId = trackingData.itemId,
                            hitIndex = trackingData.hitIndex
                        )
                    } else null
                }
                IRecommendationsStore.InteractionType.TAPPED -> {
                    if (trackingData.itemId != null && trackingData.hitIndex != null) {
                        RecommendationInteractionEventGeneric.Tapped(
                            eventId = trackingData.eventId,
                            source = trackingData.source,
                            appSection = trackingData.appSectionID,
                            itemId = trackingData.itemId,
                            hitIndex = trackingData.hitIndex
                        )
                    } else null
                }
                // No event is ever built for PLAY, so every PLAY interaction reaches the error
                // branch.
                IRecommendationsStore.InteractionType.PLAY -> {
                    null
                }
            }

            // Only a built event is sent. Every null case is recorded and tracked under the same
            // prefix.
            if (personalizationRecommendationInteractionEvent != null) {
                Messaging.send(personalizationRecommendationInteractionEvent)
            } else {
                val errorMessage = "$SEND_PERSONALIZATION_TRACKING_FAILED_MESSAGE$interactionType"
                FirebaseCrashlytics.getInstance().recordException(Throwable(errorMessage))
                sendErrorEvent(errorMessage)
            }
        }
    }

    @JavascriptInterface
    fun openSommar2024CampaignWebView(webViewData: String) {
        // Decodes the page's web view request and opens it in CampaignWebViewContainerFragment.
        // Every exception is caught and recorded, not only parse errors.
        try {
            val openSommar2024CampaignWebView = Json.decodeFromString(
                OpenWebView.serializer(),
                webViewData
            )
            Messaging.send(Navigation.FragmentRequest {
                CampaignWebViewContainerFragment.newInstance(openSommar2024CampaignWebView)
            })
        } catch (e: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun openWebView(webViewData: String) {
        // Uses the same decoding, container fragment and error handling as
        // openSommar2024CampaignWebView, under a general name.
        try {
            val openSommar2024CampaignWebView = Json.decodeFromString(
                OpenWebView.serializer(),
                webViewData
            )
            Messaging.send(Navigation.FragmentRequest {
                CampaignWebViewContainerFragment.newInstance(openSommar2024CampaignWebView)
            })
        } catch (e: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun openBrowser(url: String) {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") {
            FirebaseCrashlytics.getInstance().log("Unsupported url scheme $scheme")
            Log.e(TAG, "Unsupported url scheme $scheme")
            return
        }
        Messaging.send(Navigation.ActivityRequest {
            Intent(Intent.ACTION_VIEW, uri)
        })
    }

    @JavascriptInterface
    fun openNewsPage(newsPageData: String) {
        // Decodes the genre and picks a screen from its type. "sports" and "local" get their own
        // fragments with animation, and any other type opens a general news page for that genre.
        try {
            val articleCollectionGenre =
                Json.decodeFromString(
                    ArticleCollectionGenre.serializer(),
                    newsPageData
                )

            val request = when {
                articleCollectionGenre.type == "sports" -> Navigation.FragmentRequest(
                    creator = { SportFragment() },
                    shouldAnimate = true
                )
                articleCollectionGenre.type == "local" -> Navigation.FragmentRequest(
                    creator = { LocalFragment() },
                    shouldAnimate = true
                )
                else -> Navigation.FragmentRequest {
                    // shouldAnimate is not passed here, unlike in the two branches above.
                    NewsPageFragment.newInstance(genre = articleCollectionGenre)
                }
            }

            Messaging.send(request)
        } catch (e: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: SerializationException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun openCategory(categoryId: Int) {
        Messaging.send(Navigation.FragmentRequest {
            ProgramsFragment.newInstance(
                ProgramsFragment.ProgramsListIdentifier.ProgramsByCategory(
                    title = categoryId.toCategoryName(),
                    categoryId = categoryId
                )
            )
        })
    }

    @JavascriptInterface
    fun openProgram(programId: Int) {
        Messaging.send(Navigation.FragmentRequest {
            ProgramFragment.newInstance(
                programId = programId
            )
        })
    }

    @JavascriptInterface
    fun openEpisode(episodeId: Int) {
        Messaging.send(Navigation.FragmentRequest {
            EpisodePageFragment.newInstance(
                episode = EpisodeIdentifier.EpisodeType.OnDemandType(id = episodeId)
            )
        })
    }

    @JavascriptInterface
    fun showLocalChannelSelection() {
        Messaging.send(Navigation.FragmentRequest {
            // Opens the channel picker for the P4 selection id.
            ChannelSelectionFragment.newInstance(
                selectionId = ChannelSelection.P4_SELECTION_ID
            )
        })
    }

    @JavascriptInterface
    fun openPushDialog(programId: Int, programName: String) {
        // Only the program id is published. Opening the same id again while it is still set does
        // not re-emit, and closePushDialog resetting it to null is what lets that id trigger
        // again.
        _openPushDialogEvent.value = programId
    }

    @JavascriptInterface
    fun openEpisodeActionMenu(episodeId: Int) {
        viewModelScope.launch {
            // Maps the alias to a screen type. The test alias reuses the news type, and any other
            // alias emits nothing.
            val webViewSource = when(webAlias) {
                "NEWS_WEB" -> {
                    EventParameters.ScreenName.Type.WebViewNews
                }
                "POD_WEB" -> {
                    EventParameters.ScreenName.Type.WebViewPod
                }
                "LOCAL_WEB" -> {
                    EventParameters.ScreenName.Type.WebViewLocal
                }
                "WEB_BRIDGE_TEST" -> {
                    EventParameters.ScreenName.Type.WebViewNews
                }
                "SPORT_WEB" -> {
                    EventParameters.ScreenName.Type.WebViewSport
                }
                else -> {
                    null
                }
            }
            if (webViewSource != null) {
                _openEpisodeMenuEvent.emit(Pair(episodeId, webViewSource))
            }
        }
    }

    @JavascriptInterface
    fun openNewsArticle(articleId: Int) {
        // Opens the article page with a news-clip identifier built from the id.
        val articleType = EpisodeIdentifier.NewsType.NewsArticleClipType(id = articleId)
        Messaging.send(Navigation.FragmentRequest {
            ArticlePageFragment.newInstance(
                identifier = articleType
            )
        })
    }

    @JavascriptInterface
    fun pausePlayer() {
        // Sends an explicit pause, not the toggle that playEpisode uses.
        Messaging.send(Play.Pause)
    }

    override fun closePushDialog() {
        // Resets the dialog state; openPushDialog explains why this reset matters.
        _openPushDialogEvent.value = null
    }

    @JavascriptInterface
    fun setMeAsStartPage() {
        // Saves the start tab that belongs to the calling WebView's alias. Unlike
        // openEpisodeActionMenu, there is no branch for the test alias, so it and any unknown
        // alias save nothing.
        when(webAlias) {
            "NEWS_WEB" -> {
                saveSelectedStartPageUseCase(StartPageTopTab.News)
            }
            "POD_WEB" -> {
                saveSelectedStartPageUseCase(StartPageTopTab.Podcasts)
            }
            "LOCAL_WEB" -> {
                saveSelectedStartPageUseCase(StartPageTopTab.Local)
            }
            "SPORT_WEB" -> {
                saveSelectedStartPageUseCase(StartPageTopTab.Sport)
            }
            else -> {
                // Not Start page WebView
            }
        }
    }

    companion object {
        private const val TAG = "WebJSBridge"
        /**
         * Error message prefixes; the call sites append the failing id or interaction type.
         */
        private const val PLAY_CHANNEL_FAILED_MESSAGE = "Native function playChannel failed, channelId: "
        private const val PLAY_EPISODE_FAILED_MESSAGE = "Native function playEpisode failed, episodeId: "
        private const val PLAY_EPISODE_MISSING_AUDIO_FAILED_MESSAGE = "Native function playEpisode failed, no pod or broadcast, episodeId: "
        private const val PLAY_NEWS_COLLECTION_FAILED_MESSAGE = "Native function playNewsCollection failed"
        private const val PLAY_NEWS_ARTICLE_FAILED_MESSAGE = "Native function playNewsArticle failed"
        /**
         * Theme strings returned by getTheme.
         */
        private const val THEME_LIGHT_STRING = "THEME_LIGHT"
        private const val THEME_DARK_STRING = "THEME_DARK"
        /**
         * The only two values playerState returns.
         */
        private const val PLAYING = "PLAYING"
        private const val STOPPED = "STOPPED"
        /**
         * Page names accepted by openView.
         */
        private const val SHOW_ARCHIVED_PROGRAMS = "showArchivedProgramsPage"
        private const val SHOW_PROGRAMS_BY_CHANNEL = "showProgramsByChannelPage"
        private const val SHOW_ALL_PROGRAMS = "showAllProgramsPage"
        private const val SHOW_LISTENING_HISTORY = "showListeningHistory"
        private const val SHOW_NEW_FAVORITE_EPISODES = "showNewEpisodesFromFavoritePrograms"
        private const val OPEN_EDITORIAL_COLLECTION_FAILED_MESSAGE = "Native function openEditorialCollection failed when getting editorial collections."
        private const val GET_THEME_FAILED_MESSAGE = "Native function getTheme failed to get correct theme, theme is now set to dark mode."
        /**
         * Fixed text of the session-level error marker, sent by sendErrorEvent and by
         * fallbackToNative.
         */
        private const val SESSION_EXPERIENCED_ONE_ERROR = "This session experienced at least 1 error"
        private const val SEND_PERSONALIZATION_TRACKING_FAILED_MESSAGE = "Native function sendPersonalizationTrackingEvent failed, unsupported interaction type "
    }
}
