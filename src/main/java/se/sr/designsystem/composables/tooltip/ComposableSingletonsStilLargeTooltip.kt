/*
 * Holds a composable lambda that lays out a full-size column containing a TooltipBox. The box's
 * tooltip is a StilLargeTooltip and its anchor is a small StilButton. Clicking the button launches
 * a coroutine that shows the tooltip through a remembered state. Both tooltip callbacks call
 * dismiss on that same state.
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
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize

internal object ComposableSingletonsStilLargeTooltipKt {

  internal val stilLargeTooltipLambda1: @Composable () -> Unit = {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Remembered, so it survives recomposition; the button and both tooltip callbacks share this
      // one state.
      val state = rememberTooltipState()
      // show() suspends, so onClick needs a composition-bound scope to launch it.
      val coroutineScope = rememberCoroutineScope()
      TooltipBox(TooltipDefaults.rememberRichTooltipPositionProvider(), {
        // `this` is the TooltipScope from TooltipBox's tooltip slot; both trailing lambdas dismiss
        // the tooltip.
        StilLargeTooltip("text", "title", this, "Nästa", "Stäng", {
          state.dismiss()
        }, {
          state.dismiss()
        })
      }, state) {
        // Anchor content that the rich-tooltip position provider places the tooltip against.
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
