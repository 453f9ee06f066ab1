/*
 * Shows the empty state for a search with no hits: an illustration, a bold centered headline and a
 * secondary-colored explanation, stacked in a Column that fills its parent. All spacing, colors
 * and text styles come from StilTheme, so it must be drawn inside that theme, as the preview does.
 */
package se.sr.android.search.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@UiModePreview
@Composable
private fun PreviewSearchResultEmpty() {
    StilTheme {
        SearchResultEmpty()
    }
}

@Composable
fun SearchResultEmpty(
    modifier: Modifier = Modifier
) {
    // fillMaxSize with Center arrangement centers the whole stack vertically, and size2 horizontal
    // padding keeps the full-width texts away from the edges.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = StilTheme.dimensions.size2,
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer belongs to the centered group, so the visible content sits half of size8
        // lower than true center.
        Spacer(
            modifier = Modifier.size(StilTheme.dimensions.size8)
        )

        // Color.Unspecified keeps the drawable's own colors instead of Icon's default tint.
        Icon(
            painter = painterResource(R.drawable.illustration_pods_searching),
            contentDescription = stringResource(R.string.search_no_result_content_description),
            modifier = Modifier.fillMaxWidth(),
            tint = Color.Unspecified
        )

        Spacer(
            modifier = Modifier.size(StilTheme.dimensions.size2)
        )

        Text(
            text = stringResource(R.string.search_no_result_headline),
            modifier = Modifier.fillMaxWidth(),
            color = StilTheme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = StilTheme.typography.headingLargeStrong
        )

        Spacer(
            modifier = Modifier.size(StilTheme.dimensions.size2)
        )

        // Same centered full-width layout as the headline, but in body style and secondary color.
        Text(
            text = stringResource(R.string.search_no_result_text),
            modifier = Modifier.fillMaxWidth(),
            color = StilTheme.colors.foregroundSecondary,
            textAlign = TextAlign.Center,
            style = StilTheme.typography.bodyMedium
        )
    }
}
