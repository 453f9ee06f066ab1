/*
 * Holds a composable that stacks two GroupSwitchRowItem rows in a Column for LOCAL_CHANNEL. The
 * rows differ only in the value that the channel has in the state map.
 */
package se.sr.android.mypage.push.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.MutableStateFlow

import se.sr.core.notifications.NotificationChannelInstance

object ComposableSingletonsGroupSwitchRowItem {

  // Preview content: the local channel row once switched on and once switched off
  internal val lambda_1: @Composable () -> Unit = {
      Column {
          // Each map has one entry, keyed by the same channel that is passed as the second
          // argument. The callback ignores both of its arguments, so nothing outside the row
          // reacts to a toggle.
          GroupSwitchRowItem(
              "group",
              NotificationChannelInstance.LOCAL_CHANNEL,
              MutableStateFlow(mutableMapOf(NotificationChannelInstance.LOCAL_CHANNEL to true)),
              { _, _ -> },
          )
          GroupSwitchRowItem(
              "group",
              NotificationChannelInstance.LOCAL_CHANNEL,
              MutableStateFlow(mutableMapOf(NotificationChannelInstance.LOCAL_CHANNEL to false)),
              { _, _ -> },
          )
      }
  }
}
