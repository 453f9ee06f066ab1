/*
 * Builds a full-width, tappable navigation list row with a leading optional icon and primary text
 * on the left, and an optional one-line secondary text plus a disclosure icon on the right,
 * followed by spacing and DividerComponent. The caller supplies the text, an optional drawable
 * resource id, the primary text style and the click handler, and the row holds no state of its
 * own. Two previews render it inside StilTheme, one with every optional part and one with only the
 * required ones.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun NavigationRow(
    icon: Int? = null,
    primaryText: String,
    secondaryText: String? = null,
    style: TextStyle = StilTheme.typography.headingMedium,
    onClick: () -> Unit,
) {
    // Because padding comes before clickable in the chain, the vertical margin1 padding lies
    // outside the clickable area; swapping the two would make the padding tappable too.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = StilTheme.dimensions.margin1)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the left and right groups to opposite edges, and Top alignment lines
        // up their tops when their heights differ.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A null icon skips both the icon and its spacer, so the primary text starts flush
                // at the left edge.
                if (icon != null) {
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = primaryText,
                        modifier = Modifier.requiredSize(24.dp),
                        tint = StilTheme.colors.foregroundPrimary,
                    )

                    Spacer(modifier = Modifier.width(StilTheme.dimensions.size1))
                }

                Text(
                    text = primaryText,
                    color = StilTheme.colors.foregroundPrimary,
                    style = style,
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                if (secondaryText != null) {
                    // Takes 80% of the width this right-hand Row is offered, and a single line
                    // with Ellipsis cuts off long text at the end.
                    Text(
                        text = secondaryText,
                        modifier = Modifier.fillMaxWidth(fraction = 0.8F),
                        color = StilTheme.colors.foregroundSecondary,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = StilTheme.typography.bodySmall,
                    )

                    Spacer(modifier = Modifier.width(StilTheme.dimensions.size1))
                }

                // The disclosure icon is always drawn, and its null contentDescription marks it as
                // decorative.
                Icon(
                    painter = painterResource(R.drawable.icon_disclosure),
                    contentDescription = null,
                    tint = StilTheme.colors.foregroundSecondary,
                )
            }
        }

        // Sets a size2 gap between the row content and DividerComponent.
        Spacer(modifier = Modifier.height(StilTheme.dimensions.size2))

        DividerComponent()
    }
}

/******************************************************
* Composable functions for previewing
* in different scenarios
******************************************************/
@PreviewScreenSizes
@Composable
fun PreviewNavigationRow() {
    StilTheme {
        // Fills every optional argument so icon, spacers and secondary text all show.
        NavigationRow(
            icon = R.drawable.audio,
            primaryText = "Primary text",
            secondaryText = "Secondary text",
            onClick = {},
        )
    }
}

@UiModePreview
@Composable
fun PreviewNavigationRowUI() {
    StilTheme {
        // Relies on the defaults, so there is no icon or secondary text and the headingMedium
        // style is used.
        NavigationRow(
            primaryText = "Primary text",
            onClick = {},
        )
    }
}
