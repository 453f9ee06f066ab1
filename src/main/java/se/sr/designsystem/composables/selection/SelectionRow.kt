/*
 * Draws one tappable text row with a divider beneath it, tinting the label and showing a checkmark
 * when selected. A tap anywhere on the row calls the caller's callback. The row keeps no selection
 * state of its own, so the caller must pass a new isSelected back in to change how it looks. Two
 * previews render it in each state.
 */
package se.sr.designsystem.composables.selection

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Unselected state: neutral text color and no checkmark.
 */
@UiModePreview
@Composable
fun PreviewSelectionRowNotSelected() {
    StilTheme {
        SelectionRow(selection = "Sample selection", isSelected = false, onSelect = { })
    }
}

/**
 * Selected state: success-colored text plus the checkmark icon.
 */
@AllCustomPreviews
@Composable
fun PreviewSelectionRowSelected() {
    StilTheme {
        SelectionRow(selection = "Sample selection", isSelected = true, onSelect = { })
    }
}

@Composable
fun SelectionRow(
    selection: String,
    isSelected: Boolean,
    onSelect: () -> Unit,
) {
    val theme = StilTheme
    // Stacks the clickable row above its divider so both span the column's width.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the checkmark to the far end while the label stays at the start, and
        // the click area covers the full row width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    onClick = onSelect
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = selection,
                modifier = Modifier.padding(theme.dimensions.size2),
                color = if (isSelected) theme.colors.successStatic else theme.colors.foregroundPrimary,
                style = theme.typography.headingMedium,
            )
            // The icon is composed only when selected, and its content description exposes the
            // selected state to accessibility services.
            if (isSelected) {
                Image(
                    painter = painterResource(id = R.drawable.icon_green_checkmark),
                    contentDescription = stringResource(id = R.string.acc_selected_item),
                    modifier = Modifier.padding(theme.dimensions.size2)
                )
            }
        }
        // The divider is inset horizontally by the same size2 that pads the label, so its edges
        // line up with the text.
        DividerComponent(
            modifier = Modifier.padding(horizontal = theme.dimensions.size2)
        )
    }
}
