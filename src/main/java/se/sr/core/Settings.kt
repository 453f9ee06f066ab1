/*
 * Holds compile-time constants shared across the app: a few top-level tuning values, then one
 * nested object per feature area, each pairing a FILE name with the key strings grouped under it.
 * Nothing here holds state, and callers read the constants directly. The one function,
 * getSoundFile, turns a file name into a path under the private download directory.
 */
package se.sr.core

import android.content.Context
import java.io.File

object Settings {
  const val MAX_LIVE_AUDIO_PAUSE_IN_MINUTES = 15
  /**
   * Declared as a Long (15000L) rather than an Int, so it can be passed where a Long is expected
   * without conversion.
   */
  const val DEFAULT_SEEK_JUMP_TIME = 15000L
  const val IMAGE_CACHE_FOLDER_NAME = "web_images"
  /**
   * Private, so code outside this object can reach this directory name only through getSoundFile.
   */
  private const val DOWNLOAD_POD_DIRECTORY = "pods"

  /**
   * Callers use the string values in these objects, not the constant names. Renaming a constant
   * leaves behaviour unchanged, but editing a value changes which entry is addressed.
   */
  object Review {
    const val FILE = "settings_review"
    const val NUMBER_OF_SIGNIFICANT_EVENTS = "number_of_significant_events"
    const val SHOULD_SHOW_REVIEW = "should_show_review"
    const val HAS_SEEN_REVIEW = "has_seen_review"
  }

  object NPS {
    const val FILE = "settings_nps"
    const val HAS_SEEN_NPS = "nps_shown"
    const val NUMBER_OF_PLAY_EVENTS = "number_of_play_events"
    const val NPS_VERSION = "nps_version"
  }

  object Alarm {
    const val FILE = "setting_alarm"
    const val ALARMS = "alarms"
  }

  object Channels {
    const val FILE = "setting_channel_choices"
    const val P4 = "p4_id"
    /**
     * Unlike its siblings this is an Int value, not a key string; -1 stands for no channel chosen.
     */
    const val NOT_SELECTED_CHANNEL_ID = -1
  }

  object Weather {
    const val FILE = "setting_weather_choices"
    const val LOCAL_WEATHER_STATION = "local_weather_station"
    const val WEATHER_STATION_NOT_SELECTED = "weather_station_not_selected"
  }

  object Download {
    const val FILE = "setting_download"
    const val ALLOW_ONLY_WIFI = "allowMobileNetwork"
    const val ALLOW_MOBILE_NETWORK_JUST_ONCE = "allowMobileNetworkJustOnce"
  }

  object Push {
    const val FILE = "setting_push"
    const val PUSH_QUESTION_DIALOG_FILE = "push_question_dialog"
    const val GCM_ID = "gcm_registration_id"
    const val PUSH_QUESTION_DIALOG_PRESENTED = "push_question_dialog_presented"
    const val NEW_EPISODES_PUSH_SEEN_ONBOARDING = "new_episodes_push_seen_onboarding_3"
    const val INITIATED = "push_initiated"
    const val AWS_ENDPOINT = "aws_enpoint"
    const val LOCAL_PUSH_SEEN_ONBOARDING = "push_local_seen_onboarding"
  }

  object Persist {
    const val FILE = "persisting_state_for_app"
    const val LAST_STOP_OR_PAUSE = "last_stop_or_pause_timestamp"
  }

  object Personalization {
    const val FILE = "setting_personalization"
    const val USER_ID = "personalizationDeviceId"
    const val ENABLE_PERSONALIZATION = "enablePersonalization"
    const val SEEN_ONBOARDING = "personalization_seen_onboarding"
  }

  object DeviceInformation {
    const val FILE = "setting_device_information"
    const val CLIENT_ID = "settings_client_id"
  }

  object Favorites {
    const val FILE = "setting_favorites"
    const val FROM_DATE = "from_date"
    const val LATEST_EPISODE_VIEWED = "latest_episode_viewed"
  }

  object DatabaseCache {
    const val FILE = "setting_database_cache"
    const val TIMESTAMP_MILLISECONDS_CHANNELS = "timestampChannels"
    const val TIMESTAMP_MILLISECONDS_PROGRAMS = "timestampPrograms"
  }

  object DeveloperOptions {
    const val FILE = "setting_developer_options"
    const val KEY = "developer_options"
    const val AB_TESTING_KEY = "ab_test"
    const val AB_TESTING_FILE = "settings_ab_test"
  }

  object Onboarding {
    const val FILE = "settings_onboarding"
    const val SEEN_PERSISTED_START_PAGE_TOOLTIP_BOTTOM = "seen_persisted_start_page_tooltip_bottom"
    const val SEEN_CHANNEL_SHORTCUT_TOOLTIP = "seen_channel_shortcut_tooltip"
    const val SEEN_TRANSCRIPT_AVAILABLE_TOOLTIP = "seen_transcript_available_tooltip"
  }

  object Navigation {
    const val FILE = "setting_navigation"
    const val SELECTED_FRAGMENT = "selectedFragment"
    const val SAVE_VERSION = "saveVersion"
    const val SAVE_OS = "saveOs"
    const val SELECTED_MENU_POS = "selectedMenuPosition"
  }

  object Quality {
    const val FILE = "setting_sound_quality"
    const val LIVE = "live"
    const val DEMAND = "demand"
    const val DOWNLOAD = "download"
  }

  object Theme {
    const val FILE = "setting_appearance_theme"
    const val SELECTED_THEME_ID = "selectedThemeId"
  }

  object PlaybackSpeed {
    const val FILE = "settings_playback_speed"
    const val SPEED_RATE = "speed_rate"
    /**
     * The text default and the numeric default describe the same rate, so a change to one needs
     * the matching change to the other.
     */
    const val DEFAULT_SPEED_RATE = "1.0x"
    const val DEFAULT_SPEED_RATE_VALUE = 1f
  }

  object StartPage {
    const val FILE = "settings_start_page"
    const val SELECTED_START_PAGE = "selected_start_page"
  }

  /**
   * getExternalFilesDir creates the pods directory on demand but can return null when shared
   * storage is unavailable; File then treats fileName as a path on its own, relative rather than
   * under the download directory. The file itself is never created here.
   */
  fun getSoundFile(context: Context, fileName: String): File {
    return File(context.getExternalFilesDir(DOWNLOAD_POD_DIRECTORY), fileName)
  }
}
