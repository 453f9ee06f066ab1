/*
 * Draws a search bar that cannot be typed into: a rounded, tinted row holding a search icon and a
 * single-line placeholder, which reports taps to the caller through a callback. It keeps no text
 * state, so any actual search input must happen after the callback fires.
 */
package se.sr.android.search.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import se.sr.android.R
import se.sr.designsystem.StilTheme

/**
 * Shows the bar in both light and dark themes for tooling only.
 */
@Composable
@PreviewLightDark
private fun SearchBarStaticPreview() {
    // StilTheme must wrap the bar so that its colors, dimensions and typography lookups resolve.
    StilTheme {
        Column(
            modifier = Modifier.padding(StilTheme.dimensions.size2)
        ) {
            // The padding call has no arguments, so it adds zero padding, and the empty lambda
            // makes taps do nothing.
            SearchBarStatic(modifier = Modifier.padding()) {}
        }
    }
}

/**
 * A component representing a static search bar.
 *
 * @param modifier The [Modifier] to apply styling or behavior.
 * @param onSearchClicked A callback that is triggered when the search bar is clicked.
 */
@Composable
fun SearchBarStatic(
    modifier: Modifier = Modifier,
    onSearchClicked: () -> Unit,
) {
    // Modifier order matters here: the background is painted first, and clickable comes after the
    // padding, so only the area inside the padding takes taps and shows the ripple.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                StilTheme.colors.foregroundQuaternary,
                RoundedCornerShape(StilTheme.dimensions.size0)
            )
            .padding(
                start = StilTheme.dimensions.size1,
                end = StilTheme.dimensions.size2,
                top = StilTheme.dimensions.size1,
                bottom = StilTheme.dimensions.size1
            )
            .clickable(onClick = onSearchClicked)
    ) {
        // The icon takes the row's Top alignment and has a fixed description for accessibility
        // services.
        Icon(
            painter = painterResource(R.drawable.search24),
            contentDescription = "Search",
            tint = StilTheme.colors.foregroundSecondary
        )

        // The spacer is square, so its size0 width sets the gap between the icon and the text.
        Spacer(
            modifier = Modifier.size(StilTheme.dimensions.size0)
        )

        // The text overrides the row's Top alignment to center against the icon, and long
        // placeholders are cut to one line ending in an ellipsis.
        Text(
            text = stringResource(R.string.search_bar_placeholder),
            style = StilTheme.typography.bodySmall,
            color = StilTheme.colors.foregroundSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .align(Alignment.CenterVertically)
        )
    }
}
