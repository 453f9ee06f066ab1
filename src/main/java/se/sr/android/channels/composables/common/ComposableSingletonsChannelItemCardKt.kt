/*
 * Keeps two composable lambdas, each a top-aligned column of two ChannelItemCards with the same
 * channel name and no theme, shown once with the big and once with the small jukebox image. The
 * second lambda repeats the first but also passes card_elevation as elevation and a trailing true
 * argument.
 */
package se.sr.android.channels.composables.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import se.sr.android.R

object `ComposableSingletons$ChannelItemCardKt` {
  /**
   * composableLambdaInstance keeps the block under a fixed key, and false marks it as not tracked,
   * so one instance is built and reused.
   */
  @JvmField
  internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(-1422690629, false, @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
      ChannelItemCard(channelName = 2131100498, onNavigation = {

      }, channelTheme = null, imageId = R.drawable.rect_big_jukebox)
      ChannelItemCard(channelName = 2131100498, onNavigation = {

      }, channelTheme = null, imageId = R.drawable.rect_small_jukebox)
    }
  }) as @Composable () -> Unit
  @JvmField
  internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(1425432309, false, @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
      // dimensionResource resolves while composing, so it must stay inside this composable block.
      ChannelItemCard(channelName = 2131100498, onNavigation = {

      }, channelTheme = null, imageId = R.drawable.rect_big_jukebox, elevation =
          dimensionResource(R.dimen.card_elevation), true)
      ChannelItemCard(channelName = 2131100498, onNavigation = {

      }, channelTheme = null, imageId = R.drawable.rect_small_jukebox, elevation =
          dimensionResource(R.dimen.card_elevation), true)
    }
  }) as @Composable () -> Unit
}
