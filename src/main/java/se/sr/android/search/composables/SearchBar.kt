/*
 * Draws a full-width, rounded, single-row search field that only opens search when tapped; it
 * holds no text input or state of its own. The whole row reports taps to the caller's
 * onSearchClicked. Colours, sizes, corner radius and text style all come from StilTheme, so the
 * bar has to be composed inside a StilTheme.
 */
package se.sr.android.search.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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

@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    onSearchClicked: () -> Unit,
) {
    // The modifiers apply in order, so the background fills the full rounded shape. Because
    // clickable comes after padding, the tap target and its ripple cover only the area inside the
    // padding.
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = StilTheme.colors.foregroundQuaternary,
                shape = RoundedCornerShape(StilTheme.dimensions.size0),
            )
            .padding(
                start = StilTheme.dimensions.size1,
                top = StilTheme.dimensions.size1,
                end = StilTheme.dimensions.size2,
                bottom = StilTheme.dimensions.size1,
            )
            .clickable(onClick = onSearchClicked),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The content description is a fixed English string. The visible label below, by contrast,
        // comes from string resources.
        Icon(
            painter = painterResource(id = R.drawable.ic_search_24px),
            contentDescription = "Search",
            tint = StilTheme.colors.foregroundSecondary,
        )
        // Uses the same size0 dimension as the corner radius to space the icon from the label.
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size0))
        // The row aligns its children to the top, so the label overrides that to stay centred
        // against the icon. Long labels are cut to one line with an ellipsis.
        Text(
            text = stringResource(id = R.string.search_string),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = StilTheme.colors.foregroundSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = StilTheme.typography.body,
        )
    }
}

/**
 * Renders the bar in both light and dark mode inside StilTheme, with a no-op click handler.
 */
@PreviewLightDark
@Composable
fun SearchBarPreview() {
    StilTheme {
        SearchBar(onSearchClicked = {})
    }
}
