/*
 * Holds three composables that render PushSettingsView. Each gets a channel map where MAIN and
 * LOCAL_CHANNEL are both true, a topic map of two true entries, two two-argument callbacks and
 * three no-argument callbacks, all of which do nothing. Only the first argument, a list of
 * name/identifier pairs, varies.
 */
package se.sr.android.mypage.push.composables

import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.MutableStateFlow

import se.sr.core.notifications.NotificationChannelInstance

object ComposableSingletonsPushSettingsView {

  /**
   * Passes one pair whose identifier matches neither key in the topic map, so the list and the map
   * share no entry.
   */
  internal val lambda_1: @Composable () -> Unit = {
      PushSettingsView(
          listOf("name" to "identifier"),
          MutableStateFlow(
              mutableMapOf(
                  NotificationChannelInstance.MAIN to true,
                  NotificationChannelInstance.LOCAL_CHANNEL to true,
              )
          ),
          MutableStateFlow(mutableMapOf("sport" to true, "local_99" to true)),
          { _, _ -> },
          { _, _ -> },
          {},
          {},
          {},
      )
  }

  /**
   * Passes an empty pair list; every other argument is the same as in lambda_1.
   */
  internal val lambda_2: @Composable () -> Unit = {
      PushSettingsView(
          emptyList(),
          MutableStateFlow(
              mutableMapOf(
                  NotificationChannelInstance.MAIN to true,
                  NotificationChannelInstance.LOCAL_CHANNEL to true,
              )
          ),
          MutableStateFlow(mutableMapOf("sport" to true, "local_99" to true)),
          { _, _ -> },
          { _, _ -> },
          {},
          {},
          {},
      )
  }

  /**
   * Passes exactly the same arguments as lambda_2.
   */
  internal val lambda_3: @Composable () -> Unit = {
      PushSettingsView(
          emptyList(),
          MutableStateFlow(
              mutableMapOf(
                  NotificationChannelInstance.MAIN to true,
                  NotificationChannelInstance.LOCAL_CHANNEL to true,
              )
          ),
          MutableStateFlow(mutableMapOf("sport" to true, "local_99" to true)),
          { _, _ -> },
          { _, _ -> },
          {},
          {},
          {},
      )
  }
}
