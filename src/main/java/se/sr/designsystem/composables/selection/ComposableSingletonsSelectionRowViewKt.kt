/*
 * Previews SelectionRowView with an error message and an empty item list, with no-op callbacks for
 * selection and retry, under the theme.
 */
package se.sr.designsystem.composables.selection

import androidx.compose.runtime.Composable

import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@UiModePreview
@Composable
private fun PreviewSelectionRowView() {
    StilTheme {
        // The third parameter is left at its default value.
        SelectionRowView(
            title = "title",
            error = "error",
            items = emptyList(),
            onItemSelected = { },
            onRetry = { },
        )
    }
}
