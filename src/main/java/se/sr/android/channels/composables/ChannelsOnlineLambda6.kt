/*
 * Builds a composable lambda that shows ChannelsOnline inside a Column with fixed inputs, where
 * every callback is an empty lambda, so interactions do nothing.
 */
package se.sr.android.channels.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel

object ChannelsOnlineLambda6 {
  // Sample content showing ChannelsOnline with no-op callbacks
  val lambda: @Composable () -> Unit = {
      Column {
          // The same channels value fills both list parameters, and the extra broadcast flow
          // starts in the Empty state.
          ChannelsOnline(
              channels,
              channels,
              null,
              -1,
              false,
              {},
              {},
              {},
              {},
              {},
              {},
              MutableStateFlow(ExtraBroadcastViewModel.ExtraBroadcastState.Empty),
              {},
              false,
              {}
          )
      }
  }
}
