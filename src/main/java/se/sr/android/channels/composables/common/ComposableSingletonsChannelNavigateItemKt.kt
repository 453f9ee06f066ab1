package se.sr.android.channels.composables.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ChannelNavigateItemKt` {
  @JvmField
  internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(1936615707, false, @Composable {
    // Shows one item with a fixed label. The empty onNavigate means clicks do nothing.
    ChannelNavigateItem(label = "Navigate to something", onNavigate = {

    })
  }) as @Composable () -> Unit
}
