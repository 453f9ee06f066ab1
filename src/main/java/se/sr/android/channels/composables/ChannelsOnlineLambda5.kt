/*
 * Provides a composable lambda for a lazy list item that shows one line of resource text,
 * horizontally centered in a full-width column with side padding from the theme.
 */
package se.sr.android.channels.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.designsystem.StilTheme

object ChannelsOnlineLambda5 {
  // Centered informational text item surrounded by spacers
  val lambda: @Composable LazyItemScope.() -> Unit = {
      Column(
          modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = StilTheme.dimensions.size2),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally
      ) {
          // Equal spacers above and below give the text symmetric vertical room, and removing
          // either one would push the text off center within the item.
          Spacer(Modifier.size(StilTheme.dimensions.size4))
          // Color and style are read from StilTheme, so the text follows the active theme instead
          // of fixed values.
          Text(
              text = stringResource(2131951987),
              color = StilTheme.colors.foregroundPrimary,
              style = StilTheme.typography.bodySmall
          )
          Spacer(Modifier.size(StilTheme.dimensions.size4))
      }
  }
}
