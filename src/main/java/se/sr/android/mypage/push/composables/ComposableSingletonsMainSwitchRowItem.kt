/*
 * Holds a composable that shows MainSwitchRowItem twice in a Column, first with the MAIN channel
 * set to true and then set to false.
 */
package se.sr.android.mypage.push.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.MutableStateFlow

import se.sr.core.notifications.NotificationChannelInstance

object ComposableSingletonsMainSwitchRowItem {

  // Preview content: the main switch once on and once off
  internal val lambda_1: @Composable () -> Unit = {
      Column {
          // Here the callback comes first and the map second, the reverse of GroupSwitchRowItem's
          // order. Each map holds only the MAIN entry.
          MainSwitchRowItem(
              { _, _ -> },
              MutableStateFlow(mutableMapOf(NotificationChannelInstance.MAIN to true)),
          )
          MainSwitchRowItem(
              { _, _ -> },
              MutableStateFlow(mutableMapOf(NotificationChannelInstance.MAIN to false)),
          )
      }
  }
}
