/*
 * Renders the "my page" screen: a scrolling list of navigation rows, switches and contact links
 * inside a Scaffold with a top app bar. The screen holds no business logic. It reads values the
 * caller exposes as flows or getter callbacks, and it sends every tap back out, either as a
 * MyPageAction through onAction or, for contact links, through onClickLink with a tracking
 * entrance. The flows are collected with lifecycle awareness, so row subtitles change whenever the
 * caller emits. The autoplay and personalization switches read their start value once and then
 * keep it in local remembered state. The preview calls the screen with constant flows and no-op
 * callbacks.
 */
package se.sr.android.mypage.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import se.sr.android.mypage.MyPageAction
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.listitems.HeaderRow
import se.sr.designsystem.composables.listitems.LinkNavigationRow
import se.sr.designsystem.composables.listitems.MultiChoiceSelection
import se.sr.designsystem.composables.listitems.NavigationRow
import se.sr.designsystem.composables.listitems.SwitchRow
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.start.StartPageTopTab
import se.sr.tracker.modelr2.MyPageClickEvent
import java.time.LocalDate
import se.sr.android.R

/**
 * The caller owns all persistent state. Each StateFlow passed with an explicit initialValue shows
 * that value until the first collection delivers the flow's current value. Those passed without
 * one start from the StateFlow's own current value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyPageView(
  isDebug: Boolean,
  onAction: (MyPageAction) -> Unit,
  followPushStatus: StateFlow<Boolean>,
  onClickLink: (link: String, entrance: MyPageClickEvent.Entrance) -> Unit,
  followP4ChannelSelection: StateFlow<Channel?>,
  followStartPage: StateFlow<StartPageTopTab?>,
  followWeatherStation: StateFlow<String>,
  onGetAutoplayState: () -> Boolean,
  followDownloadOnlyByWifi: StateFlow<Boolean>,
  onGetPersonalizationState: () -> Boolean,
  followAlarmState: StateFlow<Boolean>,
  followColorTheme: StateFlow<MultiChoiceSelection>,
  followUnseenEpisodes: Flow<Int>,
) {
  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      TopAppBar(title = { Text(text = stringResource(R.string.mypage_title)) })
    },
    containerColor = StilTheme.colors.backgroundPrimary,
  ) { innerPadding ->
    val pushStatus = followPushStatus.collectAsStateWithLifecycle(initialValue = false)
    // As with the push status above, the start page begins as null, so the first frame shows the
    // last-opened-page fallback text until the flow delivers its value.
    val startPage = followStartPage.collectAsStateWithLifecycle(initialValue = null)
    Box(modifier = Modifier.padding(innerPadding)) {
      // The whole page scrolls as one Column, so every row is composed at once rather than lazily,
      // and the version text always sits after the last row.
      Column(
        modifier =
          Modifier
            .fillMaxSize()
            .padding(horizontal = StilTheme.dimensions.size2)
            .verticalScroll(
              rememberScrollState(),
            ),
      ) {
        // These rows are composed only when isDebug is true. Each one sends its own debug action
        // and no other state.
        if (isDebug) {
          HeaderRow(text = "🔧 Utvecklaralternativ 🔧")
          NavigationRow(
            icon = R.drawable.ic_devAppGallery,
            primaryText = "\uD83E\uDD9C FirebaseRemoteConfig \uD83D\uDC0C",
          ) { onAction(MyPageAction.DebugOpenFirebase) }
          NavigationRow(
            icon = R.drawable.ic_devPlayground,
            primaryText = "\uD83E\uDD9E Playground \uD83D\uDC0E",
          ) { onAction(MyPageAction.DebugOpenPlayground) }
          NavigationRow(
            icon = R.drawable.ic_devDebugFeatures,
            primaryText = "\uD83D\uDC16 Debug Features \uD83E\uDDA6",
          ) { onAction(MyPageAction.DebugOpenDebugFeatures) }
        }
        HeaderRow(text = stringResource(R.string.mypage_myContent_title))
        // The count starts at 0, so the news row has no subtitle until the flow emits. Collection
        // pauses while the lifecycle is below STARTED.
        val unseenEpisodes = followUnseenEpisodes.collectAsStateWithLifecycle(initialValue = 0)
        NavigationRow(
          icon = R.drawable.ic_myNews,
          primaryText = stringResource(R.string.mypage_news_title),
          secondaryText =
            when (unseenEpisodes.value) {
              // A count of 0 gives an empty subtitle and 1 gives the singular string. Any other
              // value, including negatives, uses the plural string with the count filled in; for
              // example, 5 produces that string formatted with 5.
              0 -> ""
              1 -> stringResource(R.string.mypage_news_a11y_oneNewNewsAvailable)
              else -> stringResource(R.string.mypage_news_a11y_lotsOfNewNewsAvailable, unseenEpisodes.value)
            },
        ) {
          onAction(MyPageAction.OpenNews)
        }
        NavigationRow(
          icon = R.drawable.ic_myFollow,
          primaryText = stringResource(R.string.mypage_follow_title),
        ) {
          onAction(MyPageAction.OpenFollow)
        }
        NavigationRow(
          icon = R.drawable.ic_myProgramlist,
          primaryText = stringResource(R.string.mypage_programlist_title),
        ) {
          onAction(MyPageAction.OpenMyList)
        }
        NavigationRow(
          icon = R.drawable.ic_myDownloads,
          primaryText = stringResource(R.string.mypage_downloads_title),
        ) {
          onAction(MyPageAction.OpenDownload)
        }
        NavigationRow(
          icon = R.drawable.ic_devDebugFeatures,
          primaryText = stringResource(R.string.mypage_followHistory_title),
        ) {
          onAction(MyPageAction.OpenHistory)
        }
        HeaderRow(text = stringResource(R.string.mypage_settings_title))
        // When no start page is chosen (null), the subtitle falls back to the last-opened-page
        // text; otherwise it shows the tab's name.
        NavigationRow(
          icon = R.drawable.ic_mySettings,
          primaryText = stringResource(R.string.mypage_settings_myStartPage_title),
          secondaryText = startPage.value?.name ?: stringResource(R.string.mypage_settings_myStartPage_lastOpenedPage),
        ) {
          onAction(MyPageAction.OpenSelectStartPage)
        }
        // The push subtitle only switches between the checked and unchecked strings. Tapping the
        // row never changes pushStatus directly; it only sends OpenPush.
        NavigationRow(
          icon = R.drawable.ic_myBell,
          primaryText = stringResource(R.string.mypage_pushPlaceholder_title),
          secondaryText =
            if (pushStatus.value) {
              stringResource(R.string.mypage_pushPlaceholder_checked)
            } else {
              stringResource(R.string.mypage_pushPlaceholder_unchecked)
            },
        ) {
          onAction(MyPageAction.OpenPush)
        }
        // There is no initialValue here, so the StateFlow's current value is shown from the first
        // frame.
        val alarmState = followAlarmState.collectAsStateWithLifecycle()
        NavigationRow(
          icon = R.drawable.ic_myAlarm,
          primaryText = stringResource(R.string.mypage_alarm_title),
          secondaryText =
            if (alarmState.value) {
              stringResource(R.string.mypage_alarm_checked)
            } else {
              stringResource(R.string.mypage_alarm_unchecked)
            },
        ) {
          onAction(MyPageAction.OpenAlarm)
        }
        // A null channel shows an empty subtitle rather than placeholder text.
        val p4Channel = followP4ChannelSelection.collectAsStateWithLifecycle(initialValue = null)
        NavigationRow(
          icon = R.drawable.ic_myP4Selection,
          primaryText = stringResource(R.string.mypage_settings_myStartPageP4_title),
          secondaryText = p4Channel.value?.name ?: "",
        ) {
          onAction(MyPageAction.OpenSelectP4Channel)
        }
        val selectedWeatherStation = followWeatherStation.collectAsStateWithLifecycle("weather_station_not_selected")
        // The weather station row is disabled
        if (false) {
          NavigationRow(
            icon = R.drawable.ic_myWeather,
            primaryText = stringResource(R.string.mypage_settings_myWeatherStation_title),
            secondaryText = "",
          ) {
            onAction(MyPageAction.OpenSelectWeatherStation)
          }
        }
        // This when is used as a value and has no else branch, so it must cover every
        // MultiChoiceSelection value. ONE maps to light, TWO to dark and THREE to follow-system.
        val selectedColorMode = followColorTheme.collectAsStateWithLifecycle()
        NavigationRow(
          icon = R.drawable.ic_myContrast,
          primaryText = stringResource(R.string.mypage_settings_theme_title),
          secondaryText =
            when (selectedColorMode.value) {
              MultiChoiceSelection.ONE -> stringResource(R.string.mypage_settings_colorTheme_light)
              MultiChoiceSelection.TWO -> stringResource(R.string.mypage_settings_colorTheme_dark)
              MultiChoiceSelection.THREE -> stringResource(R.string.mypage_settings_colorTheme_follow_system)
            },
        ) {
          onAction(MyPageAction.OpenColorTheme)
        }
        NavigationRow(
          icon = R.drawable.ic_mySound,
          primaryText = stringResource(R.string.mypage_settings_soundQuality),
        ) {
          onAction(MyPageAction.OpenSelectSoundQuality)
        }
        // The getter runs once, when this row first enters composition. Toggling updates the local
        // state at once, so the switch moves without waiting, and then sends SetAutoplay. A change
        // made elsewhere is not shown until this composable leaves and re-enters composition.
        val autoplay = remember { mutableStateOf(onGetAutoplayState()) }
        SwitchRow(
          iconRes = R.drawable.ic_myPlay,
          text = stringResource(R.string.mypage_settings_autoplay_title),
          checked = autoplay.value,
          onSwitched = { isEnabled ->
            autoplay.value = isEnabled
            onAction(MyPageAction.SetAutoplay(isEnabled))
          },
        )
        // Unlike autoplay, this switch keeps no local state. Its checked value follows the flow
        // only, so a toggle appears only after the caller handles SetDownloadOnlyByWifi and the
        // flow emits the new value.
        val downloadByWifi = followDownloadOnlyByWifi.collectAsStateWithLifecycle()
        SwitchRow(
          iconRes = R.drawable.ic_myDownloadsSetting,
          text = stringResource(R.string.mypage_settings_downloadOnlyWifi_title),
          checked = downloadByWifi.value,
          onSwitched = { isEnabled -> onAction(MyPageAction.SetDownloadOnlyByWifi(isEnabled)) },
        )
        // This uses the same pattern as autoplay: the getter is read once, local state flips
        // immediately, and SetPersonalization is sent after it.
        val personalization = remember { mutableStateOf(onGetPersonalizationState()) }
        SwitchRow(
          iconRes = R.drawable.ic_myPresonalizedSearch,
          text = stringResource(R.string.mypage_personalisation_title),
          checked = personalization.value,
          onSwitched = { isEnabled ->
            personalization.value = isEnabled
            onAction(MyPageAction.SetPersonalization(isEnabled))
          },
        )
        // This row has no icon and uses the smaller body style, so it reads as a note under the
        // personalization switch.
        NavigationRow(
          primaryText = stringResource(R.string.mypage_personalisation_learnMore),
          style = StilTheme.typography.bodySmall,
        ) {
          onAction(MyPageAction.OpenPersonalization)
        }
        HeaderRow(text = stringResource(R.string.mypage_contact_title))
        // Each triple holds a title, a URL and a tracking entrance. The rows appear in list order,
        // and a tap passes that row's URL and entrance to onClickLink instead of onAction. The
        // list is rebuilt on every recomposition.
        listOf(
          Triple(
            stringResource(R.string.mypage_contact_help_title),
            stringResource(R.string.mypage_contact_help_url),
            MyPageClickEvent.Entrance.CONTACT_SUPPORT,
          ),
          Triple(
            stringResource(R.string.mypage_contact_feedback_title),
            stringResource(R.string.mypage_contact_feedback_url),
            MyPageClickEvent.Entrance.CONTACT_CONTACTS,
          ),
          Triple(
            stringResource(R.string.mypage_contact_dataRequest_title),
            stringResource(R.string.mypage_contact_dataRequest_url),
            MyPageClickEvent.Entrance.CONTACT_PERSONAL_DATA,
          ),
          Triple(
            stringResource(R.string.mypage_contact_about_title),
            stringResource(R.string.mypage_contact_about_url),
            MyPageClickEvent.Entrance.CONTACT_ABOUT_US,
          ),
        ).forEach { (title, url, entrance) ->
          LinkNavigationRow(text = title) {
            onClickLink(url, entrance)
          }
        }
        // The title is resolved once and used twice: as the row text and inside the OpenLicense
        // action, so both always carry the same localized string.
        val licenses = stringResource(R.string.mypage_contact_licenses_title)
        NavigationRow(
          primaryText = licenses,
        ) {
          onAction(MyPageAction.OpenLicense(licenses))
        }

        // The year comes from the device clock each time this runs. Together with the fixed
        // version string and build number below, it fills the placeholders of the mypage_version
        // string.
        val year = LocalDate.now().year
        val minorVersion = "24.12.3"
        val build = 30081

        Text(
          text = stringResource(R.string.mypage_version, year, minorVersion, build),
          modifier =
            Modifier
              .padding(
                bottom = StilTheme.dimensions.size2,
              ),
          color = StilTheme.colors.foregroundPrimary,
          style = StilTheme.typography.labelSmall,
        )
      }
    }
  }
}

/**
 * isDebug is true, so the preview includes the debug rows. The flows never change, and the unseen
 * count is 0, so the news row has no subtitle.
 */
@UiModePreview
@Composable
fun PreviewMyPageView() {
  StilTheme {
    MyPageView(
      isDebug = true,
      onAction = {},
      followPushStatus = MutableStateFlow(false),
      onClickLink = { _, _ -> },
      followP4ChannelSelection = MutableStateFlow(null),
      followStartPage = MutableStateFlow(null),
      followWeatherStation = MutableStateFlow("weather_station_not_selected"),
      onGetAutoplayState = { true },
      followDownloadOnlyByWifi = MutableStateFlow(false),
      onGetPersonalizationState = { true },
      followAlarmState = MutableStateFlow(false),
      followColorTheme = MutableStateFlow(MultiChoiceSelection.ONE),
      followUnseenEpisodes = flowOf(0),
    )
  }
}
