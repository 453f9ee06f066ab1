/*
 * Holds one composable lambda that draws a section header row inside a lazy list, using the design
 * system's medium heading style and horizontal margin.
 */
package se.sr.android.channels.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.HeaderItem

/**
 * The final positional true is passed to HeaderItem unchanged, and its effect is decided there.
 */
object ChannelsOnlineLambda4 {
  // Section header shown as a list item
  val lambda: @Composable LazyItemScope.() -> Unit = {
      HeaderItem(
          Modifier.padding(horizontal = StilTheme.dimensions.margin2),
          stringResource(2131951986),
          StilTheme.typography.headingMedium,
          true
      )
  }
}
