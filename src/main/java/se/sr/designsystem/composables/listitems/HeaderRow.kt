/*
 * Draws a full-width section heading: a column with vertical margin1 padding, a size3 spacer, and
 * then a single line of heading text. The colors, spacing and typography all come from StilTheme.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun HeaderRow(
    text: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = StilTheme.dimensions.margin1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacer adds to the top padding, so the text starts margin1 + size3 below the top of
        // the column.
        Spacer(
            modifier = Modifier
                .height(StilTheme.dimensions.size3)
        )
        // With only one child, SpaceBetween places the text at the start edge, just as
        // Arrangement.Start would.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // No maxLines or overflow is set, so a long heading wraps onto as many lines as it
            // needs.
            Text(
                text = text,
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.headingMediumStrong
            )
        }
    }
}

@Composable
@PreviewScreenSizes
fun PreviewHeaderRow() {
    StilTheme {
    }
}

@Composable
@UiModePreview
fun PreviewHeaderRowUI() {
    StilTheme {
    }
}
