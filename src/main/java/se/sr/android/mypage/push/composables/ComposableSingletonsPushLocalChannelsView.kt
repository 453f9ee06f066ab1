/*
 * Holds a composable that renders PushLocalChannelsView with one name/identifier pair, a topic map
 * of two true entries, and callbacks that do nothing.
 */
package se.sr.android.mypage.push.composables

import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.MutableStateFlow

object ComposableSingletonsPushLocalChannelsView {

  internal val lambda_1: @Composable () -> Unit = {
      PushLocalChannelsView(
          listOf("name" to "identifier"),
          MutableStateFlow(mutableMapOf("sport" to true, "local_99" to true)),
          { _, _ -> },
          {},
      )
  }
}
