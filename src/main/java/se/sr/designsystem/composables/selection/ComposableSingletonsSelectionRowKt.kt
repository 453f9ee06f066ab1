/*
 * Renders SelectionRow in the theme's previews, once unselected and once selected, each with a
 * no-op click handler so the preview does nothing when tapped.
 */
package se.sr.designsystem.composables.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@UiModePreview
@Composable
private fun PreviewSelectionRow() {
    StilTheme {
        // Only the unselected preview gets a Box painting backgroundPrimary behind the row and
        // pinning it to the top-left corner.
        Box(
            modifier = Modifier.background(StilTheme.colors.backgroundPrimary),
            contentAlignment = Alignment.TopStart
        ) {
            SelectionRow("item  jg", false, { })
        }
    }
}

@UiModePreview
@Composable
private fun PreviewSelectionRowSelected() {
    StilTheme {
        SelectionRow("item jg", true, { })
    }
}
