package se.sr.android.channels.composables.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ChannelNavigateItemKt` {
  @JvmField
  internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(1936615707, false, @Composable {
    // Shows one item with a fixed label. The empty action means clicks do nothing.
    ChannelNavigateItem(text = "Navigate to something", action = {

    })
  }) as @Composable () -> Unit
}
