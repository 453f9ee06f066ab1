/*
 * Serves as the bridge between a web page in a WebView and the native app: the page calls the
 * annotated methods to read app state (theme, player state, playing ids, saved local channel,
 * weather station, user id, remote-config experiments) and to ask for navigation, playback or
 * tracking. Three Rx subscriptions started in init keep the latest player state, playlist item and
 * playlist ids in fields, so the getters answer at once without waiting on a stream. Requests go
 * out through Messaging.send or the injected use cases. Failures are recorded in Crashlytics and
 * usually also reported through sendErrorEvent. fallbackToNative hands an error text to native
 * observers through fallbackEvent.
 */
package se.sr.android.news.start.webview

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import se.sr.android.Outcome
import se.sr.android.app.boot.RouteEpisodeUseCase
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.channels.selection.WeatherStationSelectionFragment
import se.sr.android.editorial.episode.EpisodeCollectionFragment
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.domain.models.article.ArticleCollectionGenre
import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.android.news.article.ArticlePageFragment
import se.sr.android.news.fragments.SportFragment
import se.sr.android.news.page.NewsPageFragment
import se.sr.android.pods.summercampaign.CampaignWebViewContainerFragment
import se.sr.android.program.ProgramFragment
import se.sr.android.repository.player.PlayerState
import se.sr.android.usecases.channel.GetChannelUseCaseOld
import se.sr.android.usecases.channel.GetSavedP4ChannelIdUseCase
import se.sr.android.usecases.player.control.PlayMixedPlaylistUseCase
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.android.usecases.start.GetCurrentWeatherStationUseCase
import se.sr.android.webview.WebViewTracker
import se.sr.android.webview.jsinterface.MixedPlaylist
import se.sr.android.web.common.jsinterface.NewsCollectionModelFromWebView
import se.sr.android.web.common.jsinterface.OpenWebView
import se.sr.android.webview.jsinterface.asPlaylistScaffold
import se.sr.android.web.common.jsinterface.toPlaylistItemArticleList
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.metrics.personalization.RecommendationInteractionEventGeneric
import se.sr.repo.mapAsNewsPlaylist
import se.sr.repo.messages.Play
import se.sr.repo.models.news.toNewsArticleModel
import se.sr.repo.settings.AppearanceUseCase
import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase
import se.sr.repo.stores.editorialcollections.toEditorialCollectionType
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.stores.news.NewsRepository
import se.sr.repo.stores.recommendations.IRecommendationsStore
import se.sr.repo.stores.recommendations.PersonalizationStore
import se.sr.repo.stores.recommendations.toInteractionTypeOrNull
import se.sr.repo.toNewPlaylist

/**
 * As a ViewModel it owns the disposables for both the init subscriptions and every asynchronous
 * request started by the bridge methods, so all of them end in onCleared.
 */
class NewsJSBridge(
    private val appearanceUseCase: AppearanceUseCase,
    private val personalizationStore: PersonalizationStore,
    private val routeEpisodeUseCase: RouteEpisodeUseCase,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val editorialCollectionUseCase: EditorialCollectionUseCase,
    private val listeningHistoryProgramsUseCase: StartPageListeningHistoryProgramsUseCase,
    private val getChannelUseCaseOld: GetChannelUseCaseOld,
    private val newsRepository: NewsRepository,
    private var firebaseRemoteConfig: FirebaseRemoteConfig,
    private val episodeStore: IEpisodeStore,
    private val getCurrentWeatherStationUseCase: GetCurrentWeatherStationUseCase,
    observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
    observePlayerStateUseCase: ObservePlayerStateUseCase,
    observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val webViewTracker: WebViewTracker,
    private val playEpisodesUseCase: PlayEpisodesUseCase,
    private val getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase,
    private val playMixedPlaylistUseCase: PlayMixedPlaylistUseCase,
) : ViewModel() {

    /**
     * Gson fills this from the page's JSON in sendPersonalizationTrackingEvent; which nullable
     * fields must be present depends on the interaction type: itemIds for DISPLAYED, itemId and
     * hitIndex for TAPPED and READ_MORE.
     */
    data class PersonalizationRecommendationTrackingData(
        val interactionTypeAsString: String,
        val eventId: String,
        val itemIds: List<String>?,
        val itemId: String?,
        val hitIndex: Int?,
        val source: String,
        val appSectionID: String,
    )

    companion object {
        /**
         * Passed as the bridge name in every tracker call made by this class.
         */
        const val NEWS_JS_BRIDGE_ALIAS = "JSBridge"
        const val OPEN_NEWS_PAGE_FAILED = "Native function openNewsPage failed"
        /**
         * Sent as a session-level error alongside every specific error, so one failure marks the
         * whole session.
         */
        const val SESSION_EXPERIENCED_ONE_ERROR = "This session experienced at least 1 error"
        const val OPEN_EDITORIAL_COLLECTION_FAILED_MESSAGE =
            "Native function openEditorialCollection failed when getting editorial collections."
        const val PLAY_NEWS_ARTICLE_FAILED_MESSAGE =
            "Native function playNewsArticle failed"
        /**
         * Ends with a space because the interaction type is appended to it.
         */
        const val SEND_PERSONALIZATION_TRACKING_FAILED_MESSAGE =
            "Native function sendPersonalizationTrackingEvent failed, unsupported interaction type "
        const val PLAY_NEWS_COLLECTION_FAILED_MESSAGE =
            "Native function playNewsCollection failed"
        const val GET_THEME_FAILED_MESSAGE =
            "Native function getTheme failed to get correct theme, theme is now set to dark mode."
        /**
         * The channel id is appended after the trailing space.
         */
        const val PLAY_CHANNEL_FAILED_MESSAGE = "Native function playChannel failed, channelId: "
        const val PLAY_EPISODE_FAILED_MESSAGE = "Native function playEpisode failed, episodeId: "
        /**
         * Used when an episode has neither a pod nor a broadcast; the episode id is appended.
         */
        const val PLAY_EPISODE_MISSING_AUDIO_FAILED_MESSAGE =
            "Native function playEpisode failed, no pod or broadcast, episodeId: "

        /**
         * Passed as maxAge when playNewsArticle fetches a single article from the news repository.
         */
        const val NEWS_MAX_AGE: Long = 60000

        /**
         * The two strings getPlayerState returns to the page.
         */
        const val PLAYING = "PLAYING"
        const val STOPPED = "STOPPED"
        /**
         * The two strings getTheme returns to the page.
         */
        const val THEME_DARK_STRING = "THEME_DARK"
        const val THEME_LIGHT_STRING = "THEME_LIGHT"
    }

    /**
     * Has no replay, so a message emitted while nothing collects fallbackEvent is lost rather than
     * delivered later.
     */
    private val _fallbackEvent = MutableSharedFlow<String>()
    val fallbackEvent = _fallbackEvent.asSharedFlow()

    private val disposables = CompositeDisposable()

    /**
     * Written by the init subscriptions and read by the getters; starts as NONE, so getPlayerState
     * answers STOPPED until the first state arrives.
     */
    private var lastState: PlayerState = PlayerState.NONE
    private var currentPlaylistItem: PlaylistItem? = null
    /**
     * Holds a comma-and-space separated id list, or an empty string when the current playlist is
     * not on demand.
     */
    private var idsOfCurrentPlaylist = ""


    init {
        disposables.add(
            observePlayerStateUseCase().subscribe(
                { state -> lastState = state },
                { },
            ),
        )

        disposables.add(
            observeCurrentPlaylistItemUseCase().subscribe(
                { playlistItem ->
                    currentPlaylistItem = playlistItem
                },
                { },
            ),
        )

        // Only on-demand playlists give ids; any other playlist type, or null, leaves an empty
        // string.
        disposables.add(
            observeCurrentPlaylistUseCase().subscribe(
                { playlist ->
                    idsOfCurrentPlaylist = (playlist as? Playlist.OnDemandPlaylist)?.items?.mapNotNull {
                        // Articles and episodes give their ids and other item types are dropped,
                        // e.g. items Article 12 and Episode 34 give "12, 34".
                        when (it) {
                            is PlaylistItem.OnDemandPlaylistItem.Article -> it.id.toString()
                            is PlaylistItem.OnDemandPlaylistItem.Episode -> it.id.toString()
                            else -> null
                        }
                    }?.joinToString(", ") ?: ""
                },
                { },
            ),
        )
    }

    /**
     * Clearing disposes the init subscriptions and any pending fetch still waiting for a result,
     * so no callback runs after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Every reported failure produces two tracker events: the specific message and the generic
     * session-error message.
     */
    private fun sendErrorEvent(errorMessage: String) {
        webViewTracker.trackWebViewError(NEWS_JS_BRIDGE_ALIAS, errorMessage)
        webViewTracker.trackWebViewSessionError(NEWS_JS_BRIDGE_ALIAS, SESSION_EXPERIENCED_ONE_ERROR)
    }

    /**
     * Only calls the session-level tracker, not sendErrorEvent; the specific message goes to
     * native collectors of fallbackEvent instead.
     */
    @JavascriptInterface
    fun fallbackToNative(errorMessage: String) {
        // emit is a suspending call, so it runs in viewModelScope; the session error below may
        // therefore be tracked before the emission completes.
        viewModelScope.launch {
            _fallbackEvent.emit(errorMessage)
        }
        webViewTracker.trackWebViewSessionError(NEWS_JS_BRIDGE_ALIAS, SESSION_EXPERIENCED_ONE_ERROR)
    }

    @JavascriptInterface
    fun getExperiments(): String? {
        // Gives null to the page when no experiments are configured, instead of an empty JSON
        // value.
        val startPageExperiments = firebaseRemoteConfig.startPageExperiments
        return if (startPageExperiments.isEmpty()) null else {
            GsonBuilder().disableHtmlEscaping().create().toJson(startPageExperiments)
        }
    }

    @JavascriptInterface
    fun getIdOfCurrentItemPlaying(): String {
        // Gives the id of whichever channel, article or episode is current, or an empty string
        // when nothing has been set.
        return when (val item = currentPlaylistItem) {
            is PlaylistItem.LivePlaylistItem.Channel -> item.id.toString()
            is PlaylistItem.OnDemandPlaylistItem.Article -> item.id.toString()
            is PlaylistItem.OnDemandPlaylistItem.Episode -> item.id.toString()
            null -> ""
        }
    }

    @JavascriptInterface
    fun getIdsOfCurrentPlaylistPlaying(): String = idsOfCurrentPlaylist

    @JavascriptInterface
    fun getLocalChannelId(): String? = getSavedP4ChannelIdUseCase()?.toString()

    @JavascriptInterface
    fun getLocalWeatherStation(): String? {
        // The use case signals "no station" with a sentinel string, which is turned into null for
        // the page here.
        val selectedWeatherStation = getCurrentWeatherStationUseCase()
        if (selectedWeatherStation == "weather_station_not_selected") {
            return null
        }
        return selectedWeatherStation
    }

    @JavascriptInterface
    fun getPlayerState() = if (lastState == PlayerState.PLAYING) PLAYING else STOPPED

    @JavascriptInterface
    fun getProgramListeningHistory(): String {
        return listeningHistoryProgramsUseCase.listOfProgramsListened
            .joinToString(separator = ",") { it.toString() }
    }

    @JavascriptInterface
    fun getTheme(): String {
        // Starts as dark; the empty DARK branch keeps this, and an unrecognised theme type also
        // falls back to dark after being reported.
        var state = THEME_DARK_STRING
        if (appearanceUseCase.get().areItemsTheSame(AppearanceUseCase.ThemeType.DARK)) {
        } else if (appearanceUseCase.get().areItemsTheSame(AppearanceUseCase.ThemeType.LIGHT)) {
            state = THEME_LIGHT_STRING
        } else if (appearanceUseCase.get().areItemsTheSame(AppearanceUseCase.ThemeType.SYSTEM)) {
            // SYSTEM defers to the device setting, giving dark or light.
            state =
                if (appearanceUseCase.isSystemThemeDark()) THEME_DARK_STRING else THEME_LIGHT_STRING
        } else {
            FirebaseCrashlytics.getInstance().recordException(Throwable("Unsupported theme"))
            sendErrorEvent(GET_THEME_FAILED_MESSAGE)
        }
        return state
    }

    @JavascriptInterface
    fun getUserId(): String? = personalizationStore.userId

    @JavascriptInterface
    fun openBrowser(url: String) {
        val uri = Uri.parse(url).normalizeScheme()
        // Any scheme other than http or https is ignored silently, so only web links reach the
        // browser intent.
        if (uri.scheme != "http" && uri.scheme != "https") {
            return
        }
        Messaging.send(
            Navigation.ActivityRequest {
                // CATEGORY_BROWSABLE limits the intent to activities that accept links from a
                // browser.
                Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
            },
        )
    }

    @JavascriptInterface
    fun openEditorialCollection(type: String, index: Int) {
        disposables.add(
            editorialCollectionUseCase(type.toEditorialCollectionType()).subscribe(
                { outcome ->
                    when (outcome) {
                        is Outcome.Success -> Messaging.send(
                            Navigation.FragmentRequest {
                                EpisodeCollectionFragment.newInstance(
                                    outcome.result[index],
                                    outcome.result[index].title,
                                )
                            },
                        )
                        is Outcome.Error -> {
                            // An Error outcome without a throwable is neither recorded nor
                            // reported.
                            outcome.error?.let {
                                FirebaseCrashlytics.getInstance().recordException(it)
                                sendErrorEvent(
                                    it.message ?: OPEN_EDITORIAL_COLLECTION_FAILED_MESSAGE,
                                )
                            }
                        }
                    }
                },
                {
                    // Stream errors are only recorded in Crashlytics and are not sent to the
                    // tracker.
                    FirebaseCrashlytics.getInstance().recordException(it)
                },
            ),
        )
    }

    @JavascriptInterface
    fun openEpisode(episodeId: Int) {
        // The episode id goes as a string, with an empty second argument.
        routeEpisodeUseCase(episodeId.toString(), "")
    }

    @JavascriptInterface
    fun openNewsArticle(articleId: Int) {
        // The article id is wrapped as a news-article clip identifier, the type the article page
        // expects.
        val newsArticleClipType = EpisodeIdentifier.NewsType.NewsArticleClipType(articleId)
        Messaging.send(Navigation.FragmentRequest {
            ArticlePageFragment.newInstance(newsArticleClipType)
        })
    }

    @JavascriptInterface
    fun openNewsPage(newsPageData: String) {
        try {
            val articleCollectionGenre: ArticleCollectionGenre =
                Json.decodeFromString(
                    ArticleCollectionGenre.serializer(),
                    newsPageData,
                )
            // Genre id 179 opens SportFragment only when the new sport page flag is on; every
            // other case opens NewsPageFragment for the decoded genre.
            when {
                (firebaseRemoteConfig.isNewSportPageEnabled() && articleCollectionGenre.id == 179) -> {
                    // removeCurrent = true asks for the sport page to replace the current screen
                    // instead of being stacked on it.
                    Messaging.send(Navigation.FragmentRequest(
                        fragmentFactory = { return@FragmentRequest SportFragment() },
                        removeCurrent = true)
                    )
                }
                else -> {
                    Messaging.send(Navigation.FragmentRequest(
                        fragmentFactory = {
                            return@FragmentRequest NewsPageFragment.newInstance(articleCollectionGenre)
                        })
                    )
                }
            }
        } catch (e: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: SerializationException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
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
    fun openSommar2024CampaignWebView(webViewData: String) {
        try {
            val openWebView: OpenWebView =
                Json.decodeFromString(
                    OpenWebView.serializer(),
                    webViewData,
                )
            Messaging.send(Navigation.FragmentRequest {
                return@FragmentRequest CampaignWebViewContainerFragment.newInstance(
                    openWebView,
                )
            })
        } catch (e: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun openWeatherStationSetting() {
        // -1 stands in when no P4 channel is saved, since the fragment is given a plain value.
        val localChannel = getSavedP4ChannelIdUseCase() ?: -1
        Messaging.send(
            Navigation.FragmentRequest {
                return@FragmentRequest WeatherStationSelectionFragment.newInstance(
                    localChannel,
                )
            },
        )
    }

    @JavascriptInterface
    fun openWebView(webViewData: String) {
        try {
            val openWebView: OpenWebView =
                Json.decodeFromString(OpenWebView.serializer(), webViewData)
            Messaging.send(Navigation.FragmentRequest {
                return@FragmentRequest WebViewContainerFragment.newInstance(
                    openWebView,
                )
            })
        } catch (e: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: SerializationException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun pausePlayer() {
        // Pausing goes out as a message; no player reference is held here.
        Messaging.send(Play.Pause)
    }

    @JavascriptInterface
    fun playChannel(id: Int) {
        disposables.add(
            getChannelUseCaseOld(id).subscribe(
                { outcome ->
                    when (outcome) {
                        is Outcome.Success -> this.playPlaylistUseCase(
                            outcome.result.toNewPlaylist(),
                        )
                        is Outcome.Error -> {
                            outcome.error?.let {
                                FirebaseCrashlytics.getInstance().recordException(it)
                                sendErrorEvent(
                                    it.message ?: "$PLAY_CHANNEL_FAILED_MESSAGE$id",
                                )
                            }
                        }
                    }
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                },
            ),
        )
    }

    @JavascriptInterface
    fun playEpisode(id: Int) {
        disposables.add(
            this.episodeStore.getSingleEpisode(id)
                .subscribe(
                    { legacyOnDemandEpisode ->
                        if (!legacyOnDemandEpisode.hasPod() && !legacyOnDemandEpisode.hasBroadcast()) {
                            // An episode with neither pod nor broadcast is reported, but it is
                            // still handed to playEpisodesUseCase below.
                            val exception = Throwable("$PLAY_EPISODE_MISSING_AUDIO_FAILED_MESSAGE$id")
                            FirebaseCrashlytics.getInstance().recordException(exception)
                            sendErrorEvent("$PLAY_EPISODE_MISSING_AUDIO_FAILED_MESSAGE$id")
                        }
                        this.playEpisodesUseCase(
                            listOf(legacyOnDemandEpisode),
                            legacyOnDemandEpisode.program.name, startIndex = 0,
                        )
                    },
                    { throwable ->
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        // The error message is preferred; the default message with the id is used
                        // only when it is null.
                        sendErrorEvent(throwable.message ?: "$PLAY_EPISODE_FAILED_MESSAGE$id")
                    },
                ),
        )
    }

    @JavascriptInterface
    fun playNewsArticle(articleId: Int) {
        disposables.add(
            newsRepository.getNewsArticleById(
                NewsRepository.RepositoryParams.NewsArticleByIdParams(
                    maxAge = NEWS_MAX_AGE,
                    id = articleId,
                ),
            ).subscribe(
                { newsArticleOutcome ->
                    when (newsArticleOutcome) {
                        is Outcome.Success -> {
                            val newsArticle = newsArticleOutcome.result.data.toNewsArticleModel()
                            val playlistItems = listOf(newsArticle)
                            // The article title names the playlist, or an empty string when the
                            // title is null.
                            this.playPlaylistUseCase.invoke(playlistItems.mapAsNewsPlaylist(newsArticle.title ?: ""))
                        }
                        is Outcome.Error -> {
                            newsArticleOutcome.error?.let {
                                FirebaseCrashlytics.getInstance().recordException(it)
                                // The message is prefixed to the constant without a separator, and
                                // a null message shows as "null" in the template.
                                sendErrorEvent(
                                    "${it.message}$PLAY_NEWS_ARTICLE_FAILED_MESSAGE",
                                )
                            }
                        }
                    }
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    sendErrorEvent("${it.message}$PLAY_NEWS_ARTICLE_FAILED_MESSAGE")
                },
            ),
        )
    }

    @JavascriptInterface
    fun playNewsCollection(newsCollectionModelJsonString: String) {
        try {
            val newsCollectionModelFromWebView = Gson().fromJson(
                newsCollectionModelJsonString,
                NewsCollectionModelFromWebView::class.java,
            )
            playPlaylistUseCase.invoke(
                Playlist.OnDemandPlaylist(
                    title = newsCollectionModelFromWebView.listHeadline,
                    contentType = ContentType.NEWS,
                    startIndex = newsCollectionModelFromWebView.startIndex ?: 0,
                    items = newsCollectionModelFromWebView.articles.toPlaylistItemArticleList(),
                    playlistId = newsCollectionModelFromWebView.articlePlaylistId,
                ),
            )
        } catch (e: JsonParseException) {
            // Only Gson parse errors are caught here; each is both recorded and reported.
            FirebaseCrashlytics.getInstance().recordException(e)
            sendErrorEvent(e.message ?: PLAY_NEWS_COLLECTION_FAILED_MESSAGE)
        }
    }

    @JavascriptInterface
    fun playOnDemandPlaylist(itemsJson: String) {
        try {
            val playlist = Json.decodeFromString(MixedPlaylist.serializer(), itemsJson)
            playMixedPlaylistUseCase(playlist.asPlaylistScaffold())
        } catch (e: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: SerializationException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @JavascriptInterface
    fun sendFirebaseTrackingEvent(firebaseTrackingEventJson: String) {
        // The JSON string is forwarded unchanged; the tracker does any parsing.
        webViewTracker.trackWebViewGenericEvent(firebaseTrackingEventJson)
    }

    @JavascriptInterface
    fun sendPersonalizationTrackingEvent(personalizationRecommendationTrackingData: String) {
        // Gson parses the page's JSON into the tracking data class above.
        val trackingData = Gson().fromJson(
            personalizationRecommendationTrackingData,
            PersonalizationRecommendationTrackingData::class.java,
        )
        // Unknown interaction types are ignored
        val type = trackingData.interactionTypeAsString.toInteractionTypeOrNull() ?: return
        // The when gives an event or null; null covers PLAY and any required field missing for the
        // type.
        when (type) {
            IRecommendationsStore.InteractionType.PLAY -> null
            IRecommendationsStore.InteractionType.DISPLAYED -> {
                // DISPLAYED needs the list of shown item ids; without it no event is built.
                if (trackingData.itemIds != null) RecommendationInteractionEventGeneric.Displayed(
                    rcToken = trackingData.eventId,
                    context = trackingData.source,
                    origin = trackingData.appSectionID,
                    expandedItems = trackingData.itemIds,
                ) else null
            }

            IRecommendationsStore.InteractionType.TAPPED -> {
                // TAPPED needs both the item id and its position among the hits.
                if (trackingData.itemId != null &&
                    trackingData.hitIndex != null
                ) {
                    RecommendationInteractionEventGeneric.Tapped(
                        rcToken = trackingData.eventId,
                        context = trackingData.source,
                        origin = trackingData.appSectionID,
                        id = trackingData.itemId,
                        hitIndex = trackingData.hitIndex,
                    )
                } else {
                    null
                }
            }

            IRecommendationsStore.InteractionType.READ_MORE -> {
                // READ_MORE has the same requirements as TAPPED.
                if (trackingData.itemId != null &&
                    trackingData.hitIndex != null
                ) {
                    RecommendationInteractionEventGeneric.ReadMore(
                        rcToken = trackingData.eventId,
                        context = trackingData.source,
                        origin = trackingData.appSectionID,
                        id = trackingData.itemId,
                        hitIndex = trackingData.hitIndex,
                    )
                } else {
                    null
                }
            }
        }?.also {
            // A built event goes out as a message; otherwise the type is reported as unsupported,
            // e.g. TAPPED without hitIndex reports the failure message ending in that type's name.
            Messaging.send(it)
        } ?: run {
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("$SEND_PERSONALIZATION_TRACKING_FAILED_MESSAGE$type"))
            sendErrorEvent("$SEND_PERSONALIZATION_TRACKING_FAILED_MESSAGE$type")
        }
    }

    @JavascriptInterface
    fun showLocalChannelSelection() {
        Messaging.send(
            Navigation.FragmentRequest {
                return@FragmentRequest ChannelSelectionFragment.newInstance(
                    20,
                )
            },
        )
    }
}
