/*
 * Backs a page of library shortcuts and settings: it exposes read-only state for notifications,
 * the saved P4 channel, the alarm and the color theme, along with values returned by other use
 * cases. A single entry point, onAction, handles every user action. Most actions record a click
 * with myPageTracker and then send a Navigation request through Messaging. That request carries a
 * lambda that builds the fragment or intent when the receiver runs it. The Check actions re-read
 * values that the mutable flows otherwise hold only as snapshots taken at construction, so the
 * screen must send them to see changes made elsewhere.
 */
package se.sr.android.mypage

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.android.alarm.IAlarmModule
import se.sr.android.alarm.single.SingleAlarmSettingsFragment
import se.sr.android.alarm.single.SingleAlarmTurnedOnFragment
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.channels.selection.WeatherStationSelectionFragment
import se.sr.android.develop.debugfeature.DebugFeaturesActivity
import se.sr.android.develop.playground.PlaygroundActivity
import se.sr.android.develop.remoteconfig.DeveloperOptionsFragment
import se.sr.android.episodelists.editable.DownloadedEpisodesFragment
import se.sr.android.episodelists.editable.ListeningHistoryFragment
import se.sr.android.episodelists.editable.SavedEpisodesFragment
import se.sr.android.episodelists.viewable.LatestEpisodesFragment
import se.sr.android.mypage.colortheme.ColorThemeFragment
import se.sr.android.mypage.personalization.PersonalizationFragment
import se.sr.android.mypage.push.PushSettingsFragment
import se.sr.android.mypage.soundquality.SoundQualityFragment
import se.sr.android.mypage.startpage.StartPageSelectionFragment
import se.sr.android.player.usecases.GetAutoplayStateUseCase
import se.sr.android.player.usecases.SetAutoplayStateUseCase
import se.sr.android.programlists.FavoriteProgramsFragment
import se.sr.android.structure.SRApplication
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.notifications.NotificationUtils
import se.sr.designsystem.composables.listitems.MultiChoiceSelection
import se.sr.domain.models.channel.Channel
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase
import se.sr.domain.usecases.channel.GetChannelUseCase
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase
import se.sr.domain.usecases.download.FollowDownloadOnlyByWifiUseCase
import se.sr.domain.usecases.download.SetDownloadOnlyByWifiUseCase
import se.sr.domain.usecases.episode.FollowUnseenNewEpisodesFromFavoriteProgramsUseCase
import se.sr.domain.usecases.start.FollowCurrentWeatherStationUpdatesUseCase
import se.sr.domain.usecases.start.FollowSelectedStartPageUseCase
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.messages.ChannelSelection
import se.sr.repo.settings.AppearanceUseCase
import se.sr.repo.stores.recommendations.PersonalizationStore
import se.sr.tracker.modelr2.MyPageClickEvent

/**
 * The follow use cases are plain constructor parameters, not properties, because the property
 * initializers below call them only once. The dependencies kept as private vals are the ones used
 * again later in init or onAction.
 */
internal class MyPageViewModel(
    private val notificationUtils: NotificationUtils,
    private val getChannelUseCase: GetChannelUseCase,
    private val followCurrentSavedP4ChannelUseCase: FollowCurrentSavedP4ChannelUseCase,
    followSelectedStartPageUseCase: FollowSelectedStartPageUseCase,
    private val getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase,
    followCurrentWeatherStationUpdatesUseCase: FollowCurrentWeatherStationUpdatesUseCase,
    private val getAutoPlayUseCase: GetAutoplayStateUseCase,
    private val setAutoplayStateUseCase: SetAutoplayStateUseCase,
    private val personalizationStore: PersonalizationStore,
    followDownloadOnlyByWifiUseCase: FollowDownloadOnlyByWifiUseCase,
    private val setDownloadOnlyByWifiUseCase: SetDownloadOnlyByWifiUseCase,
    private val alarmModule: IAlarmModule,
    private val myPageTracker: MyPageTracker,
    private val appearanceUseCase: AppearanceUseCase,
    followUnseenNewEpisodesFromFavoriteProgramsUseCase: FollowUnseenNewEpisodesFromFavoriteProgramsUseCase
) : ViewModel() {

    /**
     * Read once when the view model is built, and refreshed only when CheckPushStatus arrives.
     */
    private val _notificationState = MutableStateFlow(value = notificationUtils.isNotificationsEnabled())
    val notificationState: StateFlow<Boolean> = _notificationState.asStateFlow()

    /**
     * Starts as null and stays null until the init collector resolves a channel. It goes back to
     * null when the saved id is null or when isSuccessOrNull yields null for the lookup.
     */
    private val _p4Channel = MutableStateFlow<Channel?>(value = null)
    val p4Channel: StateFlow<Channel?> = _p4Channel.asStateFlow()

    /**
     * A snapshot taken at construction that only CheckAlarmStatus updates; OpenAlarm does not rely
     * on it.
     */
    private val _alarm = MutableStateFlow(value = alarmModule.hasActiveAlarm())
    val alarm: StateFlow<Boolean> = _alarm.asStateFlow()

    /**
     * Calling getCurrentColorTheme here is valid because appearanceUseCase is a constructor
     * property, assigned before body initializers run.
     */
    private val _color = MutableStateFlow(value = getCurrentColorTheme())
    val color: StateFlow<MultiChoiceSelection> = _color.asStateFlow()

    /**
     * Each use case is invoked once at construction and its result is exposed unchanged. No
     * mutable copy is kept here, so no Check action exists for these values.
     */
    val startPage = followSelectedStartPageUseCase()
    val weatherStation = followCurrentWeatherStationUpdatesUseCase()
    val downloadOnlyByWifi = followDownloadOnlyByWifiUseCase()
    val unseenEpisodes = followUnseenNewEpisodesFromFavoriteProgramsUseCase()

    /**
     * Maps the stored theme to a choice position: LIGHT to ONE, DARK to TWO, SYSTEM to THREE. The
     * when has no else branch, so any new ThemeType needs a mapping added here.
     */
    private fun getCurrentColorTheme(): MultiChoiceSelection {
        return when (appearanceUseCase.get()) {
            AppearanceUseCase.ThemeType.LIGHT -> MultiChoiceSelection.ONE
            AppearanceUseCase.ThemeType.DARK -> MultiChoiceSelection.TWO
            AppearanceUseCase.ThemeType.SYSTEM -> MultiChoiceSelection.THREE
        }
    }

    /**
     * Runs after the property initializers above, so _p4Channel already exists. The collection
     * lasts as long as viewModelScope. Each emitted id replaces the previous channel, so the last
     * emission wins.
     */
    init {
        viewModelScope.launch {
            // For example, an emitted null id sets the channel to null without calling
            // getChannelUseCase.
            followCurrentSavedP4ChannelUseCase().collect { channelId ->
                _p4Channel.value = channelId?.let { id -> getChannelUseCase(id).isSuccessOrNull() }
            }
        }
    }

    /**
     * Both getters read the stores on every call rather than through a flow, so a caller sees the
     * value as it is at call time.
     */
    fun getAutoplayStatus(): Boolean = getAutoPlayUseCase()
    fun getPersonalization(): Boolean = personalizationStore.getEnabled()

    /**
     * Runs synchronously on the caller's thread, except CheckPushStatus, which launches a
     * coroutine.
     */
    fun onAction(myPageAction: MyPageAction) {
        when (myPageAction) {
            // The debug entries navigate without calling myPageTracker.
            MyPageAction.DebugOpenFirebase -> Messaging.send(
                Navigation.FragmentRequest {
                    DeveloperOptionsFragment()
                }
            )
            // ActivityRequest passes a Context into the lambda as it, and the Intent is built from
            // that Context.
            MyPageAction.DebugOpenPlayground -> Messaging.send(
                Navigation.ActivityRequest { Intent(it, PlaygroundActivity::class.java) }
            )
            MyPageAction.DebugOpenDebugFeatures -> Messaging.send(
                Navigation.ActivityRequest { Intent(it, DebugFeaturesActivity::class.java) }
            )
            MyPageAction.OpenNews -> {
                // The click is tracked before navigation, so it is recorded even if the request is
                // never handled.
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.LISTEN_NEW)
                Messaging.send(Navigation.FragmentRequest { LatestEpisodesFragment() })
            }
            MyPageAction.OpenFollow -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.LISTEN_PROGRAM)
                Messaging.send(Navigation.FragmentRequest { FavoriteProgramsFragment() })
            }
            MyPageAction.OpenMyList -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.LISTEN_MY_LIST)
                Messaging.send(Navigation.FragmentRequest { SavedEpisodesFragment() })
            }
            MyPageAction.OpenDownload -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.LISTEN_DOWNLOAD)
                Messaging.send(Navigation.FragmentRequest { DownloadedEpisodesFragment() })
            }
            MyPageAction.OpenHistory -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.LISTEN_HISTORY)
                Messaging.send(Navigation.FragmentRequest { ListeningHistoryFragment() })
            }
            MyPageAction.OpenPush -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.SETTINGS_PUSH)
                Messaging.send(Navigation.FragmentRequest { PushSettingsFragment() })
            }
            // emit is a suspend function, so the call is wrapped in viewModelScope.launch. A
            // StateFlow ignores a value equal to its current one, so collectors see no change when
            // the permission is unchanged.
            MyPageAction.CheckPushStatus -> viewModelScope.launch { _notificationState.emit(notificationUtils.isNotificationsEnabled()) }
            MyPageAction.OpenSelectSoundQuality -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.SETTINGS_SOUND)
                Messaging.send(Navigation.FragmentRequest { SoundQualityFragment() })
            }
            MyPageAction.OpenSelectP4Channel -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.SETTINGS_P4)
                Messaging.send(Navigation.FragmentRequest { ChannelSelectionFragment.newInstance(ChannelSelection.P4_SELECTION_ID) })
            }
            MyPageAction.OpenSelectWeatherStation -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.SETTINGS_WEATHER)
                // Reads the saved id at click time instead of using _p4Channel. When no P4 channel
                // is saved, -1 is passed to the fragment.
                val id = getSavedP4ChannelIdUseCase() ?: -1
                Messaging.send(Navigation.FragmentRequest { WeatherStationSelectionFragment.newInstance(id) })
            }
            MyPageAction.OpenSelectStartPage -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.SETTINGS_START_PAGE)
                Messaging.send(Navigation.FragmentRequest { StartPageSelectionFragment() })
            }
            MyPageAction.OpenAlarm -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.SETTINGS_ALARM)
                // Checks the alarm module directly rather than _alarm, so the right fragment opens
                // even if CheckAlarmStatus has not run since the alarm changed.
                if (alarmModule.hasActiveAlarm()) {
                    Messaging.send(Navigation.FragmentRequest { SingleAlarmTurnedOnFragment() })
                } else {
                    Messaging.send(Navigation.FragmentRequest { SingleAlarmSettingsFragment() })
                }
            }
            // Setting value has the same effect as emit on a MutableStateFlow and needs no
            // coroutine.
            MyPageAction.CheckAlarmStatus -> _alarm.value = alarmModule.hasActiveAlarm()
            is MyPageAction.OpenColorTheme -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.SETTINGS_COLOR)
                Messaging.send(Navigation.FragmentRequest { ColorThemeFragment() })
            }
            // Re-reads the theme through the same mapping used at construction, so the selection
            // matches whatever ColorThemeFragment stored.
            MyPageAction.CheckColorTheme -> _color.value = getCurrentColorTheme()
            is MyPageAction.SetAutoplay -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.SETTINGS_AUTO_PLAY)
                // Nothing in this class is updated afterwards. Callers see the new value on their
                // next getAutoplayStatus call.
                setAutoplayStateUseCase(myPageAction.enable)
            }
            is MyPageAction.SetDownloadOnlyByWifi -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.SETTINGS_WIFI_DOWNLOAD)
                // downloadOnlyByWifi is not written here; it reflects the change only through
                // whatever followDownloadOnlyByWifiUseCase returned.
                setDownloadOnlyByWifiUseCase(myPageAction.enable)
            }
            is MyPageAction.SetPersonalization -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.SETTINGS_PERSONALIZATION)
                // The store is changed before the on or off event is tracked. The generic click is
                // tracked first, so one toggle records two events.
                personalizationStore.togglePersonalization(myPageAction.enable)
                if (myPageAction.enable) {
                    myPageTracker.trackPersonalizationOn()
                } else {
                    myPageTracker.trackPersonalizationOff()
                }
            }
            MyPageAction.OpenPersonalization -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.SETTINGS_PERSONALIZATION_INFO)
                Messaging.send(Navigation.FragmentRequest { PersonalizationFragment() })
            }
            is MyPageAction.OpenLicense -> {
                myPageTracker.trackMyPageClick(MyPageClickEvent.Entrance.CONTACT_LICENCE)
                // The title is set on the licenses activity before the intent is started, so the
                // activity opens with the title passed in the action.
                OssLicensesMenuActivity.setActivityTitle(myPageAction.text)

                val intent = Intent(SRApplication.appContext, OssLicensesMenuActivity::class.java)
                // The application context is not an Activity, and Android rejects starting an
                // activity from such a context unless FLAG_ACTIVITY_NEW_TASK is set.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                SRApplication.appContext.startActivity(intent)
            }
        }
    }
}
