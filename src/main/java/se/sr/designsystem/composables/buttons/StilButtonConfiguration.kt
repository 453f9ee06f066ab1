/*
 * Lays out the inside of a design-system button: the icon and label, their colors and text style,
 * and the horizontal padding, all chosen from a content variant, a size, a type and a color.
 * StilButtonContent reads typography, colors and dimensions from StilTheme and picks a Box or a
 * Row for the content. It draws labels through ButtonText. calculateButtonHeight gives a separate
 * height table for each size. The previews show the combinations of type, size and content inside
 * StilTheme.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.util.UiModeNoBackgroundPreview

/**
 * The caller draws the button's height, background and border; this function adds only the
 * padding, icon and label. The composable has the same name as the content type it takes, so
 * `StilButtonContent.IconOnly` and the others refer to the type's variants.
 */
@Composable
internal fun StilButtonContent(
    content: StilButtonContent,
    type: StilButtonType = StilButtonType.FILLED,
    size: StilButtonSize = StilButtonSize.LARGE,
    color: StilButtonColor = StilButtonColor.PRIMARY,
    contentDescription: String? = null,
) {

    // Horizontal padding on each side of the content
    val minimumSize = when (size) {
        // Worked example: a TextOnly button at LARGE gets 56dp on both sides of its label, and at
        // X_SMALL it gets 16dp.
        StilButtonSize.LARGE -> 56.dp
        StilButtonSize.MEDIUM -> 32.dp
        StilButtonSize.SMALL -> 24.dp
        StilButtonSize.X_SMALL -> 16.dp
    }

    // The icon is 24dp at every size. requiredSize keeps it at 24dp even when the incoming
    // constraints are smaller or larger.
    val iconSize = 24.dp

    // The two larger sizes share one text style, and the two smaller sizes share the other.
    val textStyle = when (size) {
        StilButtonSize.LARGE -> StilTheme.typography.headingMedium
        StilButtonSize.MEDIUM -> StilTheme.typography.headingMedium
        StilButtonSize.SMALL -> StilTheme.typography.headingSmallStrong
        StilButtonSize.X_SMALL -> StilTheme.typography.headingSmallStrong
    }

    // INVERTED swaps the foreground for every type. For example, PRIMARY with FILLED gives
    // foregroundPrimaryInverted, and INVERTED with FILLED gives foregroundPrimary. OUTLINED, TEXT
    // and TONAL take the opposite value from FILLED in each branch.
    val textColor = when (color) {
        StilButtonColor.PRIMARY -> when (type) {
            StilButtonType.FILLED -> StilTheme.colors.foregroundPrimaryInverted
            StilButtonType.OUTLINED -> StilTheme.colors.foregroundPrimary
            StilButtonType.TEXT -> StilTheme.colors.foregroundPrimary
            StilButtonType.TONAL -> StilTheme.colors.foregroundPrimary
        }

        StilButtonColor.INVERTED -> when (type) {
            StilButtonType.FILLED -> StilTheme.colors.foregroundPrimary
            StilButtonType.OUTLINED -> StilTheme.colors.foregroundPrimaryInverted
            StilButtonType.TEXT -> StilTheme.colors.foregroundPrimaryInverted
            StilButtonType.TONAL -> StilTheme.colors.foregroundPrimaryInverted
        }
    }

    // Holds the same type and color table as textColor, so icon and label get the same tint.
    // Editing one table without the other makes them differ.
    val iconColor = when (color) {
        StilButtonColor.PRIMARY -> when (type) {
            StilButtonType.FILLED -> StilTheme.colors.foregroundPrimaryInverted
            StilButtonType.OUTLINED -> StilTheme.colors.foregroundPrimary
            StilButtonType.TEXT -> StilTheme.colors.foregroundPrimary
            StilButtonType.TONAL -> StilTheme.colors.foregroundPrimary
        }

        StilButtonColor.INVERTED -> when (type) {
            StilButtonType.FILLED -> StilTheme.colors.foregroundPrimary
            StilButtonType.OUTLINED -> StilTheme.colors.foregroundPrimaryInverted
            StilButtonType.TEXT -> StilTheme.colors.foregroundPrimaryInverted
            StilButtonType.TONAL -> StilTheme.colors.foregroundPrimaryInverted
        }
    }

    // The `when` covers all four content variants. Only IconOnly skips the size-based padding and
    // text style, so its width is just the 24dp icon.
    when (content) {
        is StilButtonContent.IconOnly -> {
            // Box centers the icon; contentDescription reaches the Icon only, so text variants
            // still expose their label through Text.
            Box(contentAlignment = Alignment.Center) {
                Icon(
                    modifier = Modifier.requiredSize(iconSize),
                    painter = painterResource(content.icon),
                    contentDescription = contentDescription,
                    tint = iconColor,
                )
            }
        }

        is StilButtonContent.IconLeft -> {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The side next to the icon gets less padding than the text side, by the theme's
                // size1. At LARGE this is 56dp minus size1 before the icon, and 56dp after the
                // label.
                Spacer(Modifier.width(minimumSize - StilTheme.dimensions.size1))
                Icon(
                    modifier = Modifier.requiredSize(iconSize),
                    painter = painterResource(content.icon),
                    contentDescription = contentDescription,
                    tint = iconColor,
                )
                // Fixed 2dp gap between icon and label for every size.
                Spacer(Modifier.width(2.dp))
                ButtonText(
                    text = content.text,
                    textStyle = textStyle,
                    color = textColor,
                )
                // The label side keeps the full padding from the size table.
                Spacer(Modifier.width(minimumSize))
            }
        }

        is StilButtonContent.IconRight -> {
            // Mirror of IconLeft: full padding before the label, then the 2dp gap and the icon,
            // then padding reduced by size1 at the trailing edge.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(Modifier.width(minimumSize))
                ButtonText(
                    text = content.text,
                    textStyle = textStyle,
                    color = textColor,
                )
                Spacer(Modifier.width(2.dp))
                Icon(
                    modifier = Modifier.requiredSize(iconSize),
                    painter = painterResource(content.icon),
                    contentDescription = contentDescription,
                    tint = iconColor,
                )
                // Reduced padding on the icon side, matching the leading spacer in IconLeft.
                Spacer(Modifier.width(minimumSize - StilTheme.dimensions.size1))
            }
        }

        is StilButtonContent.TextOnly -> {
            // Symmetric padding. For example, SMALL gives 24dp + label width + 24dp.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same padding on both sides; there is no icon side to reduce.
                Spacer(Modifier.width(minimumSize))
                ButtonText(
                    text = content.text,
                    textStyle = textStyle,
                    color = textColor,
                )
                Spacer(Modifier.width(minimumSize))
            }
        }
    }
}

/**
 * Draws the label on a single line with no soft wrap. When the width given to it is shorter than
 * the text, the label ends in an ellipsis rather than growing onto a second line.
 */
@Composable
internal fun ButtonText(text: String, textStyle: TextStyle, color: Color) {
    Text(
        text = text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = textStyle,
    )
}

/**
 * Gives the button height per size, 8dp apart from 56dp down to 32dp. This table is separate from
 * the padding table in StilButtonContent; only LARGE has the same number in both.
 */
@Composable
fun calculateButtonHeight(size: StilButtonSize): Dp = when (size) {
    StilButtonSize.LARGE -> 56.dp
    StilButtonSize.MEDIUM -> 48.dp
    StilButtonSize.SMALL -> 40.dp
    StilButtonSize.X_SMALL -> 32.dp
}

/**
 * Shows each of the four types with an icon-only and an icon-left button, at the default LARGE
 * size and PRIMARY color.
 */
@UiModeNoBackgroundPreview
@Composable
fun PreviewStilButtonContentType() {
    StilTheme {
        val types = listOf(
            StilButtonType.FILLED,
            StilButtonType.TONAL,
            StilButtonType.OUTLINED,
            StilButtonType.TEXT,
        )
        Column(
            modifier = Modifier.padding(StilTheme.dimensions.size2),
            verticalArrangement = Arrangement.spacedBy(StilTheme.dimensions.size2),
        ) {
            // One row per type, so the tint difference between FILLED and the other types appears
            // row by row.
            types.forEach {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        StilTheme.dimensions.size2
                    )
                ) {
                    StilButtonContent(
                        type = it,
                        content = StilButtonContent.IconOnly(
                            R.drawable.ic_sr_favourite_24,
                        ),
                    )
                    StilButtonContent(
                        type = it,
                        content = StilButtonContent.IconLeft(
                            "Buy",
                            R.drawable.ic_sr_ticket_24,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Shows every content variant for each type at SMALL size.
 */
@Preview
@Composable
fun PreviewStilButtonContentIcon() {
    StilTheme {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            val contents = listOf(
                StilButtonContent.TextOnly("ICON"),
                StilButtonContent.IconOnly(R.drawable.ic_sr_favourite_24),
                StilButtonContent.IconRight("Favorite", R.drawable.ic_sr_favourite_24),
                StilButtonContent.IconLeft("Like", R.drawable.ic_sr_favourite_24),
            )

            val types = listOf(
                StilButtonType.OUTLINED,
                StilButtonType.FILLED,
                StilButtonType.TONAL,
                StilButtonType.TEXT,
            )

            // Each type gets its own full-width row with the four contents spaced evenly.
            types.forEach { type ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    contents.forEach {
                        StilButtonContent(
                            content = it,
                            type = type,
                            size = StilButtonSize.SMALL
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows every content variant at each size with the default FILLED type, so the padding and
 * text-style steps can be compared.
 */
@Preview
@Composable
fun PreviewStilButtonContentSize() {
    StilTheme {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            val contents = listOf(
                StilButtonContent.TextOnly("ICON"),
                StilButtonContent.IconOnly(R.drawable.ic_sr_favourite_24),
                StilButtonContent.IconLeft("Like", R.drawable.ic_sr_favourite_24),
                StilButtonContent.IconRight("Favorite", R.drawable.ic_sr_favourite_24),
            )

            val sizes = listOf(
                StilButtonSize.LARGE,
                StilButtonSize.MEDIUM,
                StilButtonSize.SMALL,
                StilButtonSize.X_SMALL,
            )

            // One row per size, from LARGE down to X_SMALL.
            sizes.forEach { size ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    contents.forEach {
                        StilButtonContent(content = it, size = size)
                    }
                }
            }
        }
    }
}

/**
 * Shows an outlined icon-left button with a long label inside a centered, padded row. This checks
 * how the single-line label behaves when the space is tight.
 */
@Preview
@Composable
fun PreviewStilButtonContentTextOverflow() {
    StilTheme {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(StilTheme.dimensions.size8),
            horizontalArrangement = Arrangement.Center,
        ) {
            StilButtonContent(
                type = StilButtonType.OUTLINED,
                content = StilButtonContent.IconLeft(
                    text = "1234567890qwertyuio",
                    icon = R.drawable.ic_sr_favourite_24,
                ),
            )
        }
    }
}
