/*
 * Routes the intent that started the app to a single action. handleIntent checks the forwarded
 * intent for navigation, deep link or search, in that order. A deep link is parsed into a
 * Deeplink, tracked if it came from a push, and then sent by type to the episode, article, program
 * or channel use cases, to tab navigation, or to an info dialog. Results reach the UI either
 * through Messaging or as Event values posted on events. onCleared clears subscriptions and
 * disposes the channel use case.
 */
package se.sr.android.app.boot

import android.content.Intent
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import se.sr.android.R
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.event.Event
import se.sr.android.mypage.MyPageFragment
import se.sr.android.structure.MainTabActivity
import se.sr.android.structure.SRApplication
import se.sr.android.utils.extensions.extractFromPush
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.messages.UserDialog
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase
import se.sr.metrics.helios.HeliosOnDemandTracker
import se.sr.repo.messages.ChannelSelection
import se.sr.repo.messages.Play
import se.sr.repo.utils.ChannelUtils
import se.sr.tracker.data.TrackingDataLayer
import se.sr.tracker.firebase.FirebaseTracker
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.Events

class RouterIntentViewModel(
    private val routeEpisodeUseCase: RouteEpisodeUseCase,
    private val routeArticleUseCase: RouteArticleUseCase,
    private val routeProgramUseCase: RouteProgramUseCase,
    private val routeChannelUseCase: RouteChannelUseCase,
    private val firebaseTracker: FirebaseTracker,
    private val trackingDataLayer: TrackingDataLayer,
    private val getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase
) : ViewModel() {

    companion object {
        private val TAG = RouterIntentViewModel::class.java.simpleName
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * postValue may be called from any thread; if it is called twice before the main thread runs,
     * only the last action is delivered.
     */
    private val _events = MutableLiveData<Event<RouterIntentActions>>()
    val events: LiveData<Event<RouterIntentActions>> = _events

    fun handleIntent(intent: Intent) {
        val deeplink = Deeplink.fromIntent(
            intent.getParcelableExtra<Intent>("deeplink_intent")
        )
        // BootActivity forwards the intent it got as deeplink_intent, in an intent without action.
        val forwarded = intent.getParcelableExtra<Intent>("deeplink_intent") ?: intent

        // Only the first matching branch runs. An intent that is both a navigation and a deep link
        // is therefore routed as navigation, and an intent matching none of the three is ignored.
        when {
            forwarded.isNavigation -> handleNavigation(forwarded.navigationId)
            // Gets the outer intent because handleDeepLink reads the deeplink_intent extra itself.
            deeplink.isDeeplinkIntent -> handleDeepLink(intent)
            forwarded.isSearch -> handleSearch(forwarded.searchQuery)
        }
    }

    private fun handleDeepLink(intent: Intent) {
        val deepLinkIntent = intent.getParcelableExtra<Parcelable>("deeplink_intent") as? Intent
        // An empty string is used when the nested intent or its data is missing.
        val deeplinkUrl = deepLinkIntent?.dataString ?: ""
        val deeplink = Deeplink.fromIntent(
            intent.getParcelableExtra<Intent>(
                "deeplink_intent"
            )
        )

        // Push tracking happens before routing, so it is sent even when the route below later
        // fails.
        trackPushOpened(deeplink)

        // Types must match exactly. "clip" goes through the article use case, and plain "episode"
        // passes no start position, unlike the https episode and article routes.
        when (deeplink.deeplinkType) {

            "https episode" -> {
                routeEpisodeUseCase.invoke(
                    episodeId = deeplink.deeplinkId,
                    type = "https episode",
                    startPositionSeconds = deeplink.startPositionSeconds
                )
            }
            "https article" -> {
                routeArticleUseCase.invoke(
                    id = deeplink.deeplinkId,
                    type = "https article",
                    startPositionSeconds = deeplink.startPositionSeconds
                )
            }
            "clip" -> {
                routeArticleUseCase.invoke(
                    id = deeplink.deeplinkId,
                    type = "clip",
                    startPositionSeconds = deeplink.startPositionSeconds
                )
            }
            "episode" -> {
                routeEpisodeUseCase.invoke(
                    episodeId = deeplink.deeplinkId,
                    type = "episode"
                )
            }
            "program" -> {
                // The link's full data string is handed over as the campaign URL.
                routeProgramUseCase.openProgramWithId(deeplink.deeplinkId, deeplinkUrl, "program")
            }
            // An unknown channel's error is shown by the use case, once the channel lookup fails.
            "channel" -> routeChannelUseCase.handlePushForChannel(deeplink)
            "vma" -> {
                // Reads the push payload from the outer intent, not the nested one. Only its
                // presence is checked here; the payload is not attached to StartVMAActivity.
                val blob = intent.extractFromPush()
                if (blob != null) {
                    _events.postValue(Event(RouterIntentActions.StartVMAActivity))
                } else {
                    // Records a non-fatal report that includes the intent's string form, then
                    // tells the user.
                    FirebaseCrashlytics.getInstance().recordException(Error("VMA Push message is null -> $intent"))
                    // Sent after this turn of the main thread: MainTabActivity listens for dialogs from onResume.
                    AndroidSchedulers.mainThread().scheduleDirect { Messaging.send(UserDialog.InfoDialog(2131952432)) }
                }
            }
            "empty" -> handleNavigation(2131362346)
            "https news view" -> handleNavigation(MainTabActivity.TAB_ID_HOME_NEWS)
            "https channels view" -> handleNavigation(MainTabActivity.TAB_ID_HOME_CHANNELS)
            "https podcasts view" -> handleNavigation(MainTabActivity.TAB_ID_HOME_PODCASTS)
            "https channel" -> routeChannelUseCase.openChannelWithId(deeplink.deeplinkId, "https channel")
            "https program" -> routeProgramUseCase.openProgramWithId(deeplink.deeplinkId, deeplinkUrl, "https program")

            // Sent after this turn of the main thread: MainTabActivity listens for dialogs from onResume.
            else -> AndroidSchedulers.mainThread().scheduleDirect {
                // The dialog text appends the link's error code after the localized
                // external_link_error_code label.
                Messaging.send(
                    UserDialog.InfoDialog(
                        2131951985,
                        null,
                        "${SRApplication.appContext.getString(R.string.external_link_error_code)} ${deeplink.errorCode}"
                    )
                )
            }
        }
    }

    /**
     * Maps a navigation entry id to a screen or tab. Every id not listed falls through to the P4
     * branch at the end.
     */
    private fun handleNavigation(navEntryId: Int) {
        when (navEntryId) {
            // My page both sends a fragment request for MyPageFragment and posts a
            // bottom-navigation selection.
            MyPageFragment.ID -> {

                Messaging.send(
                    Navigation.FragmentRequest(
                        { MyPageFragment() },
                        false
                    )
                )

                _events.postValue(Event(RouterIntentActions.BottomNavigation(2131362344)))
            }
            // Channel ids are opened directly
            ChannelUtils.P1_ID, ChannelUtils.P3_ID, ChannelUtils.P2_ID -> routeChannelUseCase.actionNavigateChannel(navEntryId)
            // Search selects its bottom item with no tabId.
            MainTabActivity.SEARCH_TAB_ID -> _events.postValue(Event(RouterIntentActions.BottomNavigation(2131362345)))
            // The bare id selects that bottom item with tabId null.
            2131362346 -> _events.postValue(Event(RouterIntentActions.BottomNavigation(2131362346)))
            // The three home tab ids all select the same bottom item and differ only in the tabId
            // they carry.
            MainTabActivity.TAB_ID_HOME_NEWS -> _events.postValue(Event(RouterIntentActions.BottomNavigation(2131362346, MainTabActivity.TAB_ID_HOME_NEWS)))
            MainTabActivity.TAB_ID_HOME_PODCASTS -> _events.postValue(Event(RouterIntentActions.BottomNavigation(2131362346, MainTabActivity.TAB_ID_HOME_PODCASTS)))
            MainTabActivity.TAB_ID_HOME_CHANNELS -> _events.postValue(Event(RouterIntentActions.BottomNavigation(2131362346, MainTabActivity.TAB_ID_HOME_CHANNELS)))
            else -> {
                // Open the saved P4 channel, or let the user pick one
                val p4ChannelId = getSavedP4ChannelIdUseCase.invoke()
                // For example, an unlisted id with saved P4 channel 123 opens channel 123; with
                // none saved, the P4 channel selection screen is shown instead.
                if (p4ChannelId != null) {
                    routeChannelUseCase.actionNavigateChannel(p4ChannelId)
                } else {
                    Messaging.send(
                        Navigation.FragmentRequest {
                            ChannelSelectionFragment.newInstance(ChannelSelection.P4_SELECTION_ID)
                        }
                    )
                }
            }
        }
    }

    /**
     * Only a null query toggles playback; a non-null query does nothing here.
     */
    private fun handleSearch(query: String?) {
        if (query == null) {
            Messaging.send(Play.Toggle())
        }
    }

    private fun trackPushOpened(deepLink: Deeplink) {
        // Links that are not pushes skip all push tracking.
        if (deepLink.isPush) {
            // A non-numeric episodeId becomes null, and the open event is still sent.
            Messaging.send(HeliosOnDemandTracker.HeliosPushOpenEvent(deepLink.pushId, deepLink.episodeId.toIntOrNull()))

            val baseParams = Events.Push.BaseParameters(
                EventParameters.PushMessage(deepLink.pushTrackTitle),
                EventParameters.PushId(deepLink.pushId)
            )

            // Chooses the event by app state: opening from the background sends OpenAppFromPush,
            // while a tap in the foreground also carries the last seen screen.
            if (trackingDataLayer.isInBackground) {
                firebaseTracker.send(Events.Push.OpenAppFromPush(baseParams))
            } else {
                firebaseTracker.send(
                    Events.Push.TapPushInAppPush(
                        baseParams,
                        trackingDataLayer.latestSeenScreen
                    )
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears this model's subscriptions and then disposes the channel use case, both when the
        // ViewModel is destroyed.
        disposables.clear()
        routeChannelUseCase.dispose()
    }

    /**
     * Actions for the UI: BottomNavigation selects an item by id, with tabId set only for the home
     * tabs; StartVMAActivity carries no data.
     */
    sealed class RouterIntentActions {
        data class BottomNavigation(val id: Int, val tabId: Int? = null) : RouterIntentActions()
        object StartVMAActivity : RouterIntentActions()
    }
}
