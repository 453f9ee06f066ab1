/*
 * Renders a tappable navigation list row: a top line with an optional leading icon and a heading,
 * plus a disclosure arrow at the far right, then a description under it, then a divider. The whole
 * column takes the click handler. The two previews draw the row inside StilTheme, one without an
 * icon and one with a calendar icon.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun DescriptionNavigationRow(
    icon: Int? = null,
    primaryText: String,
    secondaryText: String,
    onClick: () -> Unit,
) {
    // The click modifier comes after the padding, so the vertical margin1 padding lies outside the
    // touch area. Swapping the two would make that padding tappable as well.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = StilTheme.dimensions.margin1)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween across the two inner rows keeps the icon and heading at the start and
        // pushes the disclosure arrow to the end, however long the heading is.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When icon is null, neither the icon nor its spacer is drawn, so the heading
                // starts flush at the left edge.
                icon?.let {
                    // The heading text doubles as this icon's content description. The disclosure
                    // arrow below passes null, so it is treated as decorative.
                    Icon(
                        painterResource(it),
                        primaryText,
                        modifier = Modifier.requiredSize(24.dp),
                        tint = StilTheme.colors.foregroundPrimary
                    )

                    Spacer(Modifier.width(StilTheme.dimensions.size1))
                }

                // Primary text
                Text(
                    text = primaryText,
                    color = StilTheme.colors.foregroundPrimary,
                    style = StilTheme.typography.headingMedium,
                )
            }

            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Unlike the leading icon, this arrow has no required size, so it is drawn at
                // Icon's default sizing for the drawable.
                Icon(
                    painterResource(R.drawable.icon_disclosure),
                    null,
                    tint = StilTheme.colors.foregroundSecondary
                )
            }
        }

        // The same size2 gap sits above and below the description, so the text is evenly spaced
        // between the heading and the divider.
        Spacer(Modifier.height(StilTheme.dimensions.size2))

        // Secondary text
        Text(
            text = secondaryText,
            color = StilTheme.colors.foregroundPrimary,
            style = StilTheme.typography.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        Spacer(Modifier.height(StilTheme.dimensions.size2))
        DividerComponent()
    }
}

/**
 * Shows the row with no icon, so the heading starts at the left edge.
 */
@UiModePreview
@Composable
fun PreviewDescriptionNavigationRow() {
    StilTheme {
        DescriptionNavigationRow(
            null,
            "Some title",
            "Content",
            onClick = {},
        )
    }
}

/**
 * Shows the icon branch, with the calendar icon and spacer before the heading.
 */
@UiModePreview
@Composable
fun PreviewDescriptionNavigationRowUI() {
    StilTheme {
        DescriptionNavigationRow(
            R.drawable.icon_calendar,
            "Some title",
            "Content",
            onClick = {},
        )
    }
}
