/*
 * Draws a full-width app bar of fixed theme height, filled with a background color, with the title
 * sitting at its bottom-left edge on one line. The Row fixes the size and color, and its bottom
 * alignment pushes the padded Text down. The colors, sizes and text style are read from StilTheme,
 * so the composable must run inside StilTheme.
 */
package se.sr.designsystem.composables.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Top app bar for tab screens.
 *
 * It has a fixed height and shows the title on a single line, bottom aligned.
 */
@Composable
fun FixedHeightTabTopAppBar(
    title: String,
    backgroundColor: Color = StilTheme.colors.backgroundPrimary,
    textColor: Color = StilTheme.colors.foregroundPrimary,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained first, so it wraps the full width, fixed height and
    // background that are applied after it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height = StilTheme.dimensions.size8)
            .background(color = backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // A title too wide for the bar is cut off with an ellipsis instead of wrapping onto a
        // second line.
        Text(
            text = title,
            modifier = Modifier
                .padding(StilTheme.dimensions.margin2)
                .wrapContentHeight()
                .fillMaxWidth(),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = StilTheme.typography.headingLargeStrong
        )
    }
}


@UiModePreview
@Composable
fun PreviewFixHeightTabTopAppBar() = StilTheme {
    FixedHeightTabTopAppBar(title = "Title")
}
