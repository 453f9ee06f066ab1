/*
 * Turns app-side events into one LiveData stream of NativeToWebEvents for the start-page web view,
 * and holds the web view's loading state. On construction it subscribes to the Messaging bus and
 * to the listening-history use case. Each incoming message is mapped to an event and posted with
 * postValue, so producers may emit from any thread. initializeTimer starts a repeating interval
 * event and disposeTimers stops it. Web view errors go to analytics and Crashlytics, and a failure
 * of the base page sends a native fallback message. onCleared releases all subscriptions.
 */
package se.sr.android.start.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit
import se.sr.core.Messaging
import se.sr.core.messages.FallbackToNative
import se.sr.core.messages.SendEventToWebView
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.messages.ChannelSelection
import se.sr.repo.messages.WeatherStationSelection
import se.sr.repo.utils.ChannelUtils
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class StartWebViewViewModel(
    private val startPageListeningHistoryProgramsUseCase: StartPageListeningHistoryProgramsUseCase,
    private val propertiesTracker: PropertiesTracker
) :
    ViewModel() {

    enum class WebViewLoadingState {
        IDLE,
        LOADING,
        MANUAL_LOADING
    }

    /**
     * Starts at IDLE and only setWebViewLoadingState changes it. Because that uses postValue, the
     * latest posted state wins if several arrive before the main thread delivers them.
     */
    private val _webViewLoadingState = MutableLiveData(WebViewLoadingState.IDLE)
    val webViewLoadingState: LiveData<WebViewLoadingState> = _webViewLoadingState
    /**
     * Has no initial value, so observers receive nothing until the first event is posted. Since
     * every producer uses postValue, rapid consecutive events can collapse into the last one.
     */
    private val _nativeToWebEvent = MutableLiveData<NativeToWebEvents>()
    val nativeToWebEvent: LiveData<NativeToWebEvents> = _nativeToWebEvent

    /**
     * Holds the long-lived subscriptions made in init. It is kept apart from timerDisposables so
     * that disposeTimers can stop the interval without cutting these.
     */
    private var disposables = CompositeDisposable()
    private var timerDisposables = CompositeDisposable()
    private var initialized: Boolean = false

    /**
     * These subscriptions are made once per ViewModel, so events keep flowing across configuration
     * changes until onCleared.
     */
    init {
        listenToSendWebViewEvent()
        listenToProgramListeningHistory()
        listenToP4ChannelSelection()
        listenToExtraChannelSelection()
        listenToWeatherStationSelection()
    }

    private fun listenToP4ChannelSelection() {
        val d = Messaging.listenFor(ChannelSelection.P4SelectedResponse::class)
            .subscribe(
                {
                    _nativeToWebEvent.postValue(NativeToWebEvents.LOCAL_CHANNEL_SELECTED)
                },
                {
                    // An error ends this subscription, so once it is recorded no further P4
                    // selections are forwarded.
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
        disposables.add(d)
    }

    private fun listenToExtraChannelSelection() {
        val d = Messaging.listenFor(ChannelSelection.ExtraSelectionResponse::class)
            .subscribe(
                {
                    _nativeToWebEvent.postValue(NativeToWebEvents.EXTRA_CHANNEL_SELECTED)
                    // Reads the saved id when the response arrives rather than from the message,
                    // so tracking reflects whatever ChannelUtils holds at that moment.
                    trackSelectedExtraChannel(ChannelUtils.savedExtraChannelId)
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
        disposables.add(d)
    }

    private fun listenToProgramListeningHistory() {
        val d = startPageListeningHistoryProgramsUseCase
            .listeningHistoryUpdated
            .subscribe(
                {
                    _nativeToWebEvent.postValue(NativeToWebEvents.LISTENING_HISTORY_UPDATED)
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
        disposables.add(d)
    }

    private fun listenToSendWebViewEvent() {
        val disposable2 = Messaging.listenFor(SendEventToWebView::class)
            .subscribe({ messages ->
                _nativeToWebEvent.postValue(messages.event.toNativeWebEvent())
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
            })
        disposables.add(disposable2)
    }

    private fun listenToWeatherStationSelection() {
        val d = Messaging.listenFor(WeatherStationSelection.WeatherStationSelectedResponse::class)
            .subscribe(
                {
                    _nativeToWebEvent.postValue(NativeToWebEvents.WEATHER_STATION_SELECTED)
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
        disposables.add(d)
    }

    private fun trackSelectedExtraChannel(extraChannel: Int) {
        // -2 means that no extra channel is selected
        val (trackingValue, savedChannel) =
            if (extraChannel != -2) {
                "true - $extraChannel" to extraChannel.toString()
            } else {
                "false" to "false"
            }

        // Example: id 7 sends "true - 7" here and "7" as the user property, while -2 sends "false"
        // for both.
        Messaging.send(Tracking.CustomDimension(57, trackingValue))
        propertiesTracker.send(UserProperties.ExtraChannel(savedChannel))
    }

    /**
     * Uses clear rather than dispose, which keeps the composite usable so initializeTimer can add
     * a new interval afterwards.
     */
    fun disposeTimers() {
        timerDisposables.clear()
    }

    fun fallbackToNativeAndHideWebView(errorMessage: String) {
        Messaging.send(FallbackToNative(errorMessage))
    }

    fun handleWebViewError(
        urlWithError: String,
        baseUrl: String?,
        errorMessage: String
    ) {
        logWebViewError(errorMessage)

        // Only a failure of the page itself forces the fallback; errors on other URLs are just
        // logged. A null baseUrl never matches, so no fallback happens then.
        if (urlWithError.equals(baseUrl, ignoreCase = true)) {
            fallbackToNativeAndHideWebView(errorMessage)
        }
    }

    /**
     * Each call adds another interval without stopping earlier ones, so call disposeTimers first
     * to keep only one running. Example with minutes = 5: the first call posts at 5, 10 and 15
     * minutes, while a later call posts at 0, 5 and 10.
     */
    fun initializeTimer(minutes: Long) {
        // The first timer waits a full interval; later ones fire immediately
        val d =
            Observable.interval(
                if (this.initialized) 0L else minutes,
                minutes,
                TimeUnit.MINUTES,
                Schedulers.computation()
            )
                .subscribe(
                    {
                        _nativeToWebEvent.postValue(NativeToWebEvents.WEBVIEW_VISIBLE_INTERVAL_EVENT)
                    },
                    {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    })

        this.timerDisposables.add(d)
        // Set after subscribing, so only the first call in this ViewModel's life waits before its
        // first tick.
        this.initialized = true
    }

    fun logWebViewError(errorMessage: String) {
        Messaging.send(
            StartWebViewFragment.toFirebaseEvent(
                StartWebViewFragment.Companion.WebViewErrorEvent(
                    errorMessage
                )
            )
        )
        FirebaseCrashlytics.getInstance().recordException(Throwable(errorMessage))

        // The flag lives in the companion object, so this summary event is sent once per process,
        // not once per ViewModel.
        if (!hasSentSessionHadErrorEvent) {
            Messaging.send(
                StartWebViewFragment.toFirebaseEvent(
                    StartWebViewFragment.Companion.WebViewErrorEvent(
                        "This session experienced at least 1 error"
                    )
                )
            )
            hasSentSessionHadErrorEvent = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unlike clear, dispose makes both composites reject further additions, which is fine here
        // because the ViewModel is finished.
        timerDisposables.dispose()
        disposables.dispose()
    }

    fun setWebViewLoadingState(loadingState: WebViewLoadingState) {
        _webViewLoadingState.postValue(loadingState)
    }

    /**
     * Matches on raw string values. Only COULD_NOT_PLAY_LIVE_ARTICLE is recognised; any other
     * string, including the other enum values, maps to UNKNOWN_EVENT_TYPE.
     */
    fun String.toNativeWebEvent(): NativeToWebEvents {
        return when (this) {
            NativeToWebEvents.COULD_NOT_PLAY_LIVE_ARTICLE.value -> NativeToWebEvents.COULD_NOT_PLAY_LIVE_ARTICLE
            else -> NativeToWebEvents.UNKNOWN_EVENT_TYPE
        }
    }

    companion object {
        var hasSentSessionHadErrorEvent = false

        /**
         * Each value string equals its constant's name, and it is the text that toNativeWebEvent
         * compares against strings from SendEventToWebView.
         */
        enum class NativeToWebEvents(val value: String) {
            LISTENING_HISTORY_UPDATED("LISTENING_HISTORY_UPDATED"),
            LOCAL_CHANNEL_SELECTED("LOCAL_CHANNEL_SELECTED"),
            EXTRA_CHANNEL_SELECTED("EXTRA_CHANNEL_SELECTED"),
            WEATHER_STATION_SELECTED("WEATHER_STATION_SELECTED"),
            WEBVIEW_RESUMED("WEBVIEW_RESUMED"),
            WEBVIEW_PAUSED("WEBVIEW_PAUSED"),
            WEBVIEW_VISIBLE_INTERVAL_EVENT("WEBVIEW_VISIBLE_INTERVAL_EVENT"),
            COULD_NOT_PLAY_LIVE_ARTICLE("COULD_NOT_PLAY_LIVE_ARTICLE"),
            UNKNOWN_EVENT_TYPE("UNKNOWN_EVENT_TYPE")
        }
    }
}
