/*
 * Draws one lazy-list header row that shows the offline-channels heading in the theme's medium
 * heading style.
 */
package se.sr.android.channels.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.android.channels.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.HeaderItem

@Composable
internal fun LazyItemScope.ChannelsOnlineLambda1() {
  // Start padding is size2 and top padding is size3, while ChannelsOnlineLambda3 uses size4 on
  // top; the last argument is passed as false.
  HeaderItem(
      Modifier
        .padding(
            start = StilTheme.dimensions.size2,
            top = StilTheme.dimensions.size3,),
      stringResource(R.string.channels_offline_header),
      StilTheme.typography.headingMedium,
      false)
}
