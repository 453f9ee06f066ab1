/*
 * Shows rating buttons 1 to 10 in a grid, highlights the one last tapped and passes its number to
 * the caller's callback. The selection lives only in this composable, so the caller is told of
 * each choice but does not control which button is lit.
 */
package se.sr.android.promotions.nps.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.CircleStateButton
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun MultipleButtonSelector(modifier: Modifier = Modifier, itemSelectedAction: (rating: Int) -> Unit) {
  // Starts at 0, which no button carries, so nothing is highlighted until the first tap.
  var itemSelected by remember { mutableIntStateOf(0) }
  val list = IntRange(1, 10).toList()
  val state = rememberLazyGridState()
  BoxWithConstraints {
    // Below the theme's medium screen width, 5 columns split the ten buttons into two rows;
    // otherwise all ten sit in one row.
    LazyVerticalGrid(
      columns = if (maxWidth < StilTheme.dimensions.mediumScreen) GridCells.Fixed(5) else GridCells.Fixed(10),
      modifier = modifier.fillMaxWidth(),
      state = state,
      verticalArrangement = Arrangement.spacedBy(StilTheme.dimensions.size2),
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      items(list) { ratingNumber ->
        val isSelected = itemSelected == ratingNumber
        // Tapping the already selected button reports the same rating again.
        CircleStateButton(text = ratingNumber.toString(), isActive = isSelected, onClick = {
          itemSelected = ratingNumber
          itemSelectedAction(itemSelected)
        })
      }
    }
  }
}

@Composable
@AllCustomPreviews
fun PreviewMultipleButtonSelected() {
  StilTheme {
    // The empty callback ignores taps.
    MultipleButtonSelector {}
  }
}
