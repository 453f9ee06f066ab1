/*
 * Draws a small badge: the title in upper case followed by a LiveDot, on a background in the
 * theme's importantStatic colour with 2 dp rounded corners. The caller's modifier comes before the
 * background in the chain, so any padding the caller adds lies outside the coloured area.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.android.microplayer.composables.LiveDot

@Composable
fun LiveBadge(
    modifier: Modifier = Modifier,
    title: String,
) {
    // Because wrapContentSize comes after background, a size forced by the caller is still fully
    // coloured, while the Row keeps its own size and is centred inside it.
    Box(
        modifier =
            modifier
                .background(
                    color = StilTheme.colors.importantStatic,
                    shape = RoundedCornerShape(2.dp),
                )
                .wrapContentSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The padding is uneven: the start side uses the theme's margin0, while the other three
        // sides are fixed at 2 dp. The dot comes last, so it trails the text.
        Row(
            modifier =
                Modifier.padding(
                    start = StilTheme.dimensions.margin0,
                    top = 2.dp,
                    end = 2.dp,
                    bottom = 2.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(
                    text = title.toUpperCase(Locale.current),
                    color = StilTheme.colors.foregroundPrimaryStatic,
                    style = StilTheme.typography.labelXSmallStrong,
                )
                LiveDot()
            },
        )
    }
}

@Preview
@Composable
fun LiveBadgePreview() {
    StilTheme {
        // LiveBadge upper-cases any title with the current locale, so a lowercase title would
        // render the same.
        LiveBadge(
            title = "LIVE",
        )
    }
}
