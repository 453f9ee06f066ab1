/*
 * Holds two composable lambdas. The first renders a StilSmallTooltip with fixed text in a
 * TooltipScope. The second lays out a full-size column with a TooltipBox. That box uses the first
 * lambda as its tooltip and a small StilButton as its anchor. Clicking the button launches a
 * coroutine that calls show on a remembered tooltip state.
 */
@file:Suppress(
    "ClassName",
    "ObjectPropertyName",
    "ObjectPropertyNaming",
    "PrivatePropertyName",
    "PropertyName",
    "RedundantVisibilityModifier",
    "TopLevelPropertyNaming",
)

package se.sr.designsystem.composables.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize

internal object ComposableSingletonsStilSmallTooltipKt {

  /**
   * Its TooltipScope receiver matches TooltipBox's tooltip slot, so the box can take it directly.
   */
  internal val stilSmallTooltipLambda1: @Composable TooltipScope.() -> Unit = {
    StilSmallTooltip("text")
  }

  internal val stilSmallTooltipLambda2: @Composable () -> Unit = {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Remembered, so the same state persists across recompositions.
      val state = rememberTooltipState()
      // show() suspends, so the click handler needs this scope to launch it.
      val coroutineScope = rememberCoroutineScope()
      // The tooltip slot gets the first lambda, and both the tooltip and the button use the same
      // state.
      TooltipBox(TooltipDefaults.rememberRichTooltipPositionProvider(), stilSmallTooltipLambda1, state) {
        StilButton(
            label = StilButtonContent.TextOnly("Show tooltip"),
            size = StilButtonSize.SMALL,
            onClick = {
              coroutineScope.launch { state.show() }
            })
      }
    }
  }
}
