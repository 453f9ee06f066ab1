/*
 * Exposes native app functions to JavaScript running in the start-page WebView through
 * @JavascriptInterface methods, which Android invokes on a background thread rather than the main
 * thread. Calls fall into navigation requests posted through Messaging, playback requests handed
 * to use cases, getters that return saved settings as strings or null, and tracking calls that
 * parse a JSON string with Gson into the nested data classes and forward it as an analytics
 * message. The three lookups that return reactive results subscribe to them and keep each
 * subscription in one shared CompositeDisposable. Failures are recorded in Crashlytics and
 * reported through sendErrorEvent, which, like fallbackToNative, also emits a single session-level
 * error event guarded by a flag kept on StartWebViewViewModel.
 */
package se.sr.android.start.webview

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.rxjava3.disposables.CompositeDisposable

import se.sr.android.Outcome
import se.sr.android.app.boot.RouteEpisodeUseCase
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.channels.selection.WeatherStationSelectionFragment
import se.sr.android.editorial.episode.EpisodeCollectionFragment
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.Playlist
import se.sr.android.program.ProgramFragment
import se.sr.android.usecases.channel.GetChannelUseCase
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.FallbackToNative
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.firebase.Analytics
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.metrics.personalization.RecommendationInteractionEventGeneric
import se.sr.repo.toNewPlaylist
import se.sr.repo.models.home.NewsCollectionModelFromWebView
import se.sr.repo.models.home.toPlaylistItemArticleList
import se.sr.repo.settings.AppearanceUseCase
import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase
import se.sr.repo.stores.editorialcollections.toEditorialCollectionType
import se.sr.repo.stores.episodes.IEpisodeStore
import se.sr.repo.stores.recommendations.IPersonalizationStore
import se.sr.repo.stores.recommendations.IRecommendationsStore
import se.sr.repo.stores.recommendations.toInteractionTypeOrNull
import se.sr.repo.utils.ChannelUtils
import se.sr.repo.utils.WeatherStationUtils

/**
 * Every dependency arrives through the constructor except the episode store, which is looked up
 * from Modules.
 */
class StartJSBridge(
    private val appearanceUseCase: AppearanceUseCase,
    private val personalizationStore: IPersonalizationStore,
    private val routeEpisodeUseCase: RouteEpisodeUseCase,
    private val context: Context,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val editorialCollectionUseCase: EditorialCollectionUseCase,
    private val listeningHistoryProgramsUseCase: StartPageListeningHistoryProgramsUseCase,
    private val playerLoadPlaylistByIdUseCase: PlayerLoadPlaylistByIdUseCase,
    private val getChannelUseCase: GetChannelUseCase
) {
    /**
     * Looked up from Modules on the first playEpisode call and reused after that, so the lookup
     * does not happen at construction time.
     */
    private val episodeStore by lazy { Modules.require(IEpisodeStore::class.java) }
    /**
     * Collects the subscriptions started by openEditorialCollection, playEpisode and playChannel
     * so they can be disposed of together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Gson fills this from the JSON given to sendGoogleAnalyticsTrackingEvent; map keys are
     * definition indices, and campaignUrl and trackingValue may be absent, so they stay nullable.
     */
    data class GoogleAnalyticsTrackingEvent(
        val event: String,
        val category: String,
        val trackingLabel: String,
        val customDimensions: HashMap<Int, String>,
        val customMetrics: HashMap<Int, Int>,
        val campaignUrl: String?,
        val trackingValue: Long?
    )

    /**
     * Gson target for sendGoogleAnalyticsTrackingScreenEvent: a screen name plus index-to-value
     * custom dimensions.
     */
    data class GoogleAnalyticsTrackingScreenEvent(
        val name: String,
        val customDimensions: HashMap<Int, String>
    )

    /**
     * The wildcard map keeps values as Gson produces them; with Gson's default settings JSON
     * numbers arrive as Double, and nested objects or arrays arrive as maps or lists, which reach
     * the else branch in sendFirebaseTrackingEvent.
     */
    data class FirebaseTrackingEvent(
        val eventName: String,
        val parametersMap: HashMap<*, *>
    )

    /**
     * Which optional fields matter depends on the interaction type: TAPPED and READ_MORE need both
     * itemId and hitIndex, and DISPLAYED needs itemIds.
     */
    data class PersonalizationRecommendationTrackingData(
        val interactionTypeAsString: String,
        val eventId: String,
        val itemIds: List<String>?,
        val itemId: String?,
        val hitIndex: Int?,
        val source: String,
        val appSectionID: String
    )

    @JavascriptInterface
    fun openEditorialCollection(type: String, index: Int) {
        // The type string is converted before the lookup; index then picks one collection from the
        // loaded list, and that same element supplies the fragment title.
        editorialCollectionUseCase(type.toEditorialCollectionType())
            .subscribe(
                { editorialCollectionModels ->
                    if (editorialCollectionModels is Outcome.Success) {
                        // The fragment is built inside the request's lambda, so index is only read
                        // when that lambda runs.
                        Messaging.send(
                            Navigation.FragmentRequest {
                                EpisodeCollectionFragment.newInstance(
                                    editorialCollectionModels.result[index], editorialCollectionModels.result[index].title
                                )
                            }
                        )
                    } else if (editorialCollectionModels is Outcome.Error) {
                        // An Error outcome whose error is null is dropped without a report;
                        // failures of the stream itself are only recorded in Crashlytics and send
                        // no WebView error event.
                        editorialCollectionModels.error?.let { error ->
                            FirebaseCrashlytics.getInstance().recordException(error)
                            sendErrorEvent(error.message ?: OPEN_EDITORIAL_COLLECTION_FAILED_MESSAGE)
                        }
                    }
                },
                { throwable ->
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            ).let {
                disposables.add(it)
            }
    }

    @JavascriptInterface
    fun openProgram(programId: Int) {
        // The program id goes straight into the fragment factory, with no lookup or check here.
        Messaging.send(Navigation.FragmentRequest { ProgramFragment.newInstance(programId) })
    }

    @JavascriptInterface
    fun playStory(storyId: Int) {
        // Only the id is forwarded; loading and starting the playlist is left entirely to the use
        // case.
        playerLoadPlaylistByIdUseCase(storyId)
    }

    @JavascriptInterface
    fun playNewsCollection(newsCollectionModelJsonString: String) {
        // JsonSyntaxException is a subclass of JsonParseException, so malformed JSON is caught
        // here as well.
        try {
            val newsCollectionModel = Gson().fromJson(newsCollectionModelJsonString, NewsCollectionModelFromWebView::class.java)
            // The articles become an on-demand NEWS playlist titled with the headline, starting at
            // position 0, its first article.
            playPlaylistUseCase(
                Playlist.OnDemandPlaylist(
                    title = newsCollectionModel.listHeadline,
                    contentType = ContentType.NEWS,
                    itemPosition = 0,
                    items = newsCollectionModel.articles.toPlaylistItemArticleList()
                )
            )
        } catch (exception: JsonParseException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            sendErrorEvent(exception.message ?: PLAY_NEWS_COLLECTION_FAILED_MESSAGE)
        }
    }

    @JavascriptInterface
    fun openEpisode(episodeId: Int) {
        // The episode id is routed as a string, with an empty string as the second argument.
        routeEpisodeUseCase(episodeId.toString(), "")
    }

    @JavascriptInterface
    fun playEpisode(id: Int) {
        // The result is played as a one-item list, titled with the program name and starting at
        // index 0.
        episodeStore.getSingleEpisode(id)
            .subscribe(
                { onDemandEpisode ->
                    if (!onDemandEpisode.hasPod() && !onDemandEpisode.hasBroadcast()) {
                        // The id is appended to the message, so episode 42 produces "...no pod or
                        // broadcast, episodeId: 42".
                        val throwable = Throwable(PLAY_EPISODE_MISSING_AUDIO_FAILED_MESSAGE + id)
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        sendErrorEvent(PLAY_EPISODE_MISSING_AUDIO_FAILED_MESSAGE + id)
                    }
                    PlayEpisodesUseCase().invoke(
                        listOf(onDemandEpisode),
                        onDemandEpisode.program.name,
                        0
                    )
                },
                { throwable ->
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    // The elvis operator binds more loosely than plus, so the fallback is the
                    // failure message with the id appended, as in "...playEpisode failed,
                    // episodeId: 42".
                    sendErrorEvent(throwable.message ?: PLAY_EPISODE_FAILED_MESSAGE + id)
                }
            )
            .let {
                disposables.add(it)
            }
    }

    @JavascriptInterface
    fun playChannel(id: Int) {
        getChannelUseCase(id).subscribe(
            { outcome ->
                if (outcome is Outcome.Success) {
                    // A successful lookup converts the channel into a playlist and plays it
                    // immediately.
                    playPlaylistUseCase(outcome.result.toNewPlaylist())
                } else if (outcome is Outcome.Error) {
                    outcome.error?.let { error ->
                        FirebaseCrashlytics.getInstance().recordException(error)
                        // As in playEpisode, the channel id is appended only when the error has no
                        // message of its own.
                        sendErrorEvent(error.message ?: PLAY_CHANNEL_FAILED_MESSAGE + id)
                    }
                }
            },
            { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        ).let {
            disposables.add(it)
        }
    }

    @JavascriptInterface
    fun openWeatherStationSetting() {
        // The saved local channel id is passed on unchanged, including -1 when none is saved.
        val localChannel = ChannelUtils.getSavedP4ChannelId()
        Messaging.send(Navigation.FragmentRequest { WeatherStationSelectionFragment.newInstance(localChannel) })
    }

    /**
     * The sentinel string "weather_station_not_selected" becomes null, so JavaScript receives
     * either a real station or null.
     */
    @JavascriptInterface
    fun getLocalWeatherStation(): String? =
        WeatherStationUtils.getLocalWeatherStation().takeUnless { item -> item == "weather_station_not_selected" }

    // -1 means no local channel has been selected
    @JavascriptInterface
    fun getLocalChannelId(): String? =
        ChannelUtils.getSavedP4ChannelId().takeUnless { item -> item == -1 }
            ?.toString()

    // -2 means no extra channel has been selected
    @JavascriptInterface
    fun getExtraChannelId(): String? =
        ChannelUtils.savedExtraChannelId.takeUnless { item -> item == -2 }
            ?.toString()

    @JavascriptInterface
    fun showLocalChannelSelection() {
        // Opens the same fragment as showExtraChannelSelection; the two differ only in the integer
        // passed to newInstance.
        Messaging.send(Navigation.FragmentRequest { ChannelSelectionFragment.newInstance(20) })
    }

    @JavascriptInterface
    fun showExtraChannelSelection() {
        Messaging.send(Navigation.FragmentRequest { ChannelSelectionFragment.newInstance(40) })
    }

    @JavascriptInterface
    fun getTheme(): String {
        // Cases are tried in the order DARK, LIGHT, SYSTEM, calling appearanceUseCase.get() again
        // for each check.
        val theme = when {
            appearanceUseCase.get().areItemsTheSame(AppearanceUseCase.ThemeType.DARK) -> THEME_DARK_STRING
            appearanceUseCase.get().areItemsTheSame(AppearanceUseCase.ThemeType.LIGHT) -> THEME_LIGHT_STRING
            appearanceUseCase.get().areItemsTheSame(AppearanceUseCase.ThemeType.SYSTEM) -> {
                // Masking uiMode keeps only the night bits, so 0x21 (NIGHT_YES 0x20 with
                // TYPE_NORMAL 0x01) gives 0x20 and resolves to dark; if resources or configuration
                // is null the comparison fails and light is returned.
                if (context.resources?.getConfiguration()?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    THEME_DARK_STRING
                } else {
                    THEME_LIGHT_STRING
                }
            }
            else -> {
                // An unmatched theme is recorded and reported, then dark is returned so the page
                // always gets one of the two strings.
                FirebaseCrashlytics.getInstance().recordException(Throwable("Unsupported theme"))
                sendErrorEvent(GET_THEME_FAILED_MESSAGE)
                THEME_DARK_STRING
            }
        }
        return theme

    }

    @JavascriptInterface
    fun sendGoogleAnalyticsTrackingEvent(googleAnalyticsTrackingEventJsonString: String) {
        val googleAnalyticsTrackingEvent = Gson().fromJson(googleAnalyticsTrackingEventJsonString, GoogleAnalyticsTrackingEvent::class.java)
        // Each dimension pair becomes CustomDefinitions(index, value), while each metric becomes
        // CustomDefinitions(index, null, value as Float), so {3: 7} yields CustomDefinitions(3,
        // null, 7.0f).
        val customDimensions = googleAnalyticsTrackingEvent.customDimensions.map { (key, value) -> CustomDefinitions(key, value) }
        val customMetrics = googleAnalyticsTrackingEvent.customMetrics.map { (key, value) ->
            CustomDefinitions(
                key,
                null,
                value.toFloat()
            )
        }
        // Arguments go in the order event, trackingLabel, category, which differs from the field
        // order of the data class; a missing campaignUrl is sent as an empty string.
        Messaging.send(
            Tracking.GenericEvent(
                googleAnalyticsTrackingEvent.event,
                googleAnalyticsTrackingEvent.trackingLabel,
                googleAnalyticsTrackingEvent.category,
                customDimensions,
                customMetrics,
                googleAnalyticsTrackingEvent.campaignUrl ?: "",
                googleAnalyticsTrackingEvent.trackingValue
            )
        )
    }

    @JavascriptInterface
    fun openBrowser(url: String) {
        // Any string is parsed into a Uri and put into an ACTION_VIEW intent; resolving which app
        // handles it is left to the receiver of the request.
        Messaging.send(Navigation.ActivityRequest { Intent(Intent.ACTION_VIEW, Uri.parse(url)) })
    }

    @JavascriptInterface
    fun sendGoogleAnalyticsTrackingScreenEvent(googleAnalyticsTrackingScreenJsonString: String) {
        val googleAnalyticsTrackingScreenEvent = Gson().fromJson(googleAnalyticsTrackingScreenJsonString, GoogleAnalyticsTrackingScreenEvent::class.java)
        val customDimensions = googleAnalyticsTrackingScreenEvent.customDimensions.map { (key, value) -> CustomDefinitions(key, value) }
        // The screen name and the converted dimensions are the only parts forwarded.
        Messaging.send(Tracking.Screen(googleAnalyticsTrackingScreenEvent.name, customDimensions))
    }

    @JavascriptInterface
    fun sendFirebaseTrackingEvent(firebaseTrackingEventJson: String) {
        val firebaseTrackingEvent = Gson().fromJson(firebaseTrackingEventJson, FirebaseTrackingEvent::class.java)
        // Entries are copied into the Bundle by their runtime value type.
        val bundle = Bundle()
        firebaseTrackingEvent.parametersMap.forEach { (key, value) ->
            if (key is String) {
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    else -> {
                        // Each unsupported value records and reports one failure, but the loop
                        // continues and the event is still sent with the remaining entries.
                        FirebaseCrashlytics.getInstance().recordException(Throwable(SEND_FIREBASE_TRACKING_FAILED_MESSAGE))
                        sendErrorEvent(SEND_FIREBASE_TRACKING_FAILED_MESSAGE)
                    }
                }
            }
        }
        Messaging.send(Analytics.Event(101, firebaseTrackingEvent.eventName, bundle))
    }

    /**
     * The annotation is placed on the getter, so JavaScript calls it as getUserId().
     */
    @get:JavascriptInterface
    val userId: String
        get() = personalizationStore.getUserId()

    @JavascriptInterface
    fun sendPersonalizationTrackingEvent(personalizationRecommendationTrackingData: String) {
        val personalizationRecommendationTrackingEvent = Gson().fromJson(
            personalizationRecommendationTrackingData,
            PersonalizationRecommendationTrackingData::class.java
        )
        // An unrecognized type string gives null, so nothing is sent and no error is reported.
        val interactionType = personalizationRecommendationTrackingEvent.interactionTypeAsString.toInteractionTypeOrNull()
        interactionType?.let {
            // There is no else branch, so these four cases cover every InteractionType.
            val generic = when (interactionType) {
                IRecommendationsStore.InteractionType.TAPPED -> {
                    personalizationRecommendationTrackingEvent
                        .itemId
                        ?.let { itemId ->
                            personalizationRecommendationTrackingEvent
                                .hitIndex
                                ?.let { hitIndex ->
                                    RecommendationInteractionEventGeneric.Tapped(
                                        personalizationRecommendationTrackingEvent.eventId,
                                        personalizationRecommendationTrackingEvent.source,
                                        personalizationRecommendationTrackingEvent.appSectionID,
                                        itemId,
                                        hitIndex
                                    )
                                }
                        }
                }
                IRecommendationsStore.InteractionType.PLAY -> {
                    // PLAY always yields null and so always ends in the failure branch below.
                    null
                }
                IRecommendationsStore.InteractionType.READ_MORE -> {
                    personalizationRecommendationTrackingEvent
                        .itemId
                        ?.let { itemId ->
                            personalizationRecommendationTrackingEvent
                                .hitIndex
                                ?.let { hitIndex ->
                                    RecommendationInteractionEventGeneric.ReadMore(
                                        personalizationRecommendationTrackingEvent.eventId,
                                        personalizationRecommendationTrackingEvent.source,
                                        personalizationRecommendationTrackingEvent.appSectionID,
                                        itemId,
                                        hitIndex
                                    )
                                }
                        }
                }
                IRecommendationsStore.InteractionType.DISPLAYED -> {
                    personalizationRecommendationTrackingEvent
                        .itemIds
                        ?.let {
                            RecommendationInteractionEventGeneric.Displayed(
                                personalizationRecommendationTrackingEvent.eventId,
                                personalizationRecommendationTrackingEvent.source,
                                personalizationRecommendationTrackingEvent.appSectionID,
                                it
                            )
                        }
                }
            }
            // A null result, from PLAY or from a missing itemId, hitIndex or itemIds, is recorded
            // and reported with the interaction type appended to the message.
            generic?.let { recommendationInteractionEventGeneric ->
                Messaging.send(recommendationInteractionEventGeneric)
            } ?: run {
                FirebaseCrashlytics.getInstance()
                    .recordException(Throwable(SEND_PERSONALIZATION_TRACKING_FAILED_MESSAGE + interactionType))
                sendErrorEvent(SEND_PERSONALIZATION_TRACKING_FAILED_MESSAGE + interactionType)
            }
        }
    }

    /**
     * Exposed to JavaScript as getProgramListeningHistory(); ids are comma-joined, so [12, 34]
     * gives "12,34" and an empty history gives "".
     */
    @get:JavascriptInterface
    val programListeningHistory: String
        get() = listeningHistoryProgramsUseCase.getListOfProgramsListened()
            .joinToString(",") { programId: Int -> programId.toString() }

    @JavascriptInterface
    fun fallbackToNative(errorMessage: String) {
        // The fallback message is always sent; the session event below is sent only if no earlier
        // call has set the flag.
        Messaging.send(FallbackToNative(errorMessage))
        if (!StartWebViewViewModel.hasSentSessionHadErrorEvent) {
            Messaging.send(StartWebViewFragment.toFirebaseEvent(StartWebViewFragment.Companion.WebViewErrorEvent(SESSION_EXPERIENCED_ONE_ERROR)))
            StartWebViewViewModel.hasSentSessionHadErrorEvent = true
        }
    }

    /**
     * Every call sends its own error event; the flag is set only after the session event is sent,
     * so that event goes out once for as long as the flag stays true.
     */
    private fun sendErrorEvent(errorMessage: String) {
        Messaging.send(StartWebViewFragment.toFirebaseEvent(StartWebViewFragment.Companion.WebViewErrorEvent(errorMessage)))
        if (!StartWebViewViewModel.hasSentSessionHadErrorEvent) {
            Messaging.send(StartWebViewFragment.toFirebaseEvent(StartWebViewFragment.Companion.WebViewErrorEvent(SESSION_EXPERIENCED_ONE_ERROR)))
            StartWebViewViewModel.hasSentSessionHadErrorEvent = true
        }
    }

    /**
     * The failure messages become the text of WebView error events; those ending in ": " or a
     * space have an id or interaction type appended.
     */
    companion object {
        /**
         * These two strings are the only values getTheme returns to JavaScript.
         */
        const val THEME_DARK_STRING = "THEME_DARK"
        const val THEME_LIGHT_STRING = "THEME_LIGHT"
        const val PLAY_NEWS_COLLECTION_FAILED_MESSAGE = "Native function playNewsCollection failed"
        const val PLAY_EPISODE_FAILED_MESSAGE = "Native function playEpisode failed, episodeId: "
        const val PLAY_EPISODE_MISSING_AUDIO_FAILED_MESSAGE = "Native function playEpisode failed, no pod or broadcast, episodeId: "
        const val PLAY_CHANNEL_FAILED_MESSAGE = "Native function playChannel failed, channelId: "
        const val GET_THEME_FAILED_MESSAGE = "Native function getTheme failed to get correct theme, theme is now set to dark mode."
        const val SEND_PERSONALIZATION_TRACKING_FAILED_MESSAGE = "Native function sendPersonalizationTrackingEvent failed, unsupported interaction type "
        const val SEND_FIREBASE_TRACKING_FAILED_MESSAGE = "Native function sendFirebaseTrackingEvent failed when sending firebase tracking event."
        const val OPEN_EDITORIAL_COLLECTION_FAILED_MESSAGE = "Native function openEditorialCollection failed when getting editorial collections."
        const val SESSION_EXPERIENCED_ONE_ERROR = "This session experienced at least 1 error"
    }
}
