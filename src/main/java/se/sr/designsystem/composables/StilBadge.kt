/*
 * Draws a short label in upper case on a small highlight-coloured rectangle with rounded corners,
 * sized to fit its text. A preview renders it with sample text.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun StilBadge(title: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(StilTheme.colors.highlightStatic, RoundedCornerShape(2.dp))
            .wrapContentHeight()
            .wrapContentWidth(),
    ) {
        Text(
            modifier = Modifier.padding(horizontal = StilTheme.dimensions.margin0),
            color = Color.Black,
            text = title.toUpperCase(Locale.current),
            style = StilTheme.typography.labelXSmallStrong,
        )
    }
}

@AllCustomPreviews
@Composable
fun StilBadgePreview() {
    StilTheme {
        StilBadge(title = "beta")
    }
}
