/*
 * Draws one lazy-list header row that shows the online-channels heading in the theme's medium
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
internal fun LazyItemScope.ChannelsOnlineLambda3() {
  // Start padding is size2 and top padding is size4, one step above the size3 used by the offline
  // header in ChannelsOnlineLambda1; the last argument is false.
  HeaderItem(
      Modifier
        .padding(
            start = StilTheme.dimensions.size2,
            top = StilTheme.dimensions.size4,),
      stringResource(R.string.channels_online_header),
      StilTheme.typography.headingMedium,
      false)
}
