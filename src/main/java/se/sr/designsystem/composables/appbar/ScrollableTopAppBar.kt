/*
 * Draws a top app bar whose height follows pixel values emitted by a StateFlow. Each height is
 * converted to dp for the current density and animated, so the bar resizes smoothly, with a
 * single-line title held at its bottom edge.
 */
package se.sr.designsystem.composables.appbar

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

@AllCustomPreviews
@Composable
fun PreviewScrollableAppBar() {
    StilTheme {
    }
}

@Composable
public fun ScrollableTopAppBar(
  title: String,
  appBarHeight: StateFlow<Float>,
) {
  // Collection runs only while the lifecycle is at least STARTED, and each emission retargets the
  // animation. For example, 300 px at density 2.0 becomes a 150 dp target.
  val heightPx by appBarHeight.collectAsStateWithLifecycle()
  // The height arrives in pixels; convert to dp before animating.
  val animatedHeight by animateDpAsState(
    with(LocalDensity.current) { heightPx.toDp() },
    label = "animatedHeight"
  )
  // Bottom alignment keeps the title on the lower edge, so shrinking the height removes space
  // above it.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(animatedHeight)
      .background(color = StilTheme.colors.backgroundPrimary),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Bottom
  ) {
    // One line with an ellipsis keeps the title's height fixed for any title length.
    Text(
      modifier = Modifier
        .padding(StilTheme.dimensions.margin2)
        .wrapContentHeight()
        .fillMaxWidth(),
      color = StilTheme.colors.foregroundPrimary,
      text = title,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = StilTheme.typography.headingLargeStrong
    )
  }
}
