/*
 * Draws a heading for a block of search results: the given text in the theme's medium heading
 * style and secondary foreground color, with one size1 gap above and one below, then a divider.
 * Everything is stacked from the top-left in a Column, and the caller's modifier applies only to
 * that outer Column.
 */
package se.sr.android.search.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent

@PreviewLightDark
@Composable
private fun PreviewSearchHeader() {
    // StilTheme must wrap the call because SearchHeader reads its dimensions, colors and
    // typography from it.
    StilTheme {
        SearchHeader(
            text = stringResource(R.string.search_hits)
        )
    }
}

@Composable
fun SearchHeader(
    text: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier.size sets both width and height to size1, but in a Column only the height adds
        // vertical space.
        Spacer(
            modifier = Modifier.size(StilTheme.dimensions.size1)
        )

        Text(
            text = text,
            color = StilTheme.colors.foregroundSecondary,
            style = StilTheme.typography.headingMedium
        )

        Spacer(
            modifier = Modifier.size(StilTheme.dimensions.size1)
        )

        // The divider comes after the second spacer, so the gap falls between the text and the
        // line.
        DividerComponent()
    }
}
