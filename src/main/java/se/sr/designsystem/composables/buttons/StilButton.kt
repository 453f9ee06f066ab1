/*
 * Draws a round Material 3 button in one of four styles, picked by `type`, with colors from
 * `StilTheme` picked by `color` and height from `calculateButtonHeight(size)`. The modifier and
 * the content padding are worked out once and shared by all four branches, so the branches differ
 * only in container color and border. Every branch hands its inner layout to the
 * `StilButtonContent` composable with the same content, type, size, color and description. The
 * preview functions at the end render the button across sizes, types, the inverted color, the
 * disabled state and a large font scale.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.util.UiModeNoBackgroundPreview
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Material 3 Buttons.
 *
 * ## 1. Filled
 *
 * Filled with the primary foreground color.
 *
 * ## 2. Outlined
 *
 * Transparent background with a thin border in the primary foreground color.
 *
 * ## 3. Text
 *
 * Transparent background without a border.
 *
 * ## 4. Tonal
 *
 * Filled with the tertiary foreground color.
 *
 * Icon only buttons are drawn as squares with the height of the given [StilButtonSize].
 * Disabled buttons are drawn half transparent.
 *
 * ## Examples
 *
 * ```
 * StilButton(
 *     content = StilButtonContent.TextOnly(text = "Spela Godnatt"),
 *     type = StilButtonType.FILLED,
 *     size = buttonSize,
 *     color = StilButtonColor.PRIMARY,
 *     contentDescription = "",
 *     onClick = { /* Implement your callback. */ },
 *     modifier = Modifier.padding(spacing.medium)
 * )
 * ```
 *
 * @param onClick called when this button is clicked.
 */
@Composable
fun StilButton(
    modifier: Modifier = Modifier,
    content: StilButtonContent,
    type: StilButtonType = StilButtonType.FILLED,
    size: StilButtonSize = StilButtonSize.LARGE,
    color: StilButtonColor = StilButtonColor.PRIMARY,
    onClick: () -> Unit,
    contentDescription: String? = null,
    state: StilButtonState = StilButtonState.ENABLED,
    allowWidthGrowth: StilButtonAllowWidthGrowth = StilButtonAllowWidthGrowth.DENY,
) {
    // Used as the container color for FILLED and as the border color for OUTLINED; TEXT and TONAL
    // do not read it.
    val foregroundColor = when (color) {
        StilButtonColor.PRIMARY -> StilTheme.colors.foregroundPrimary
        StilButtonColor.INVERTED -> StilTheme.colors.foregroundPrimaryInverted
    }
    // Only the TONAL branch reads this value, as its container color.
    val foregroundColorTertiary = when (color) {
        StilButtonColor.PRIMARY -> StilTheme.colors.foregroundTertiary
        StilButtonColor.INVERTED -> StilTheme.colors.foregroundTertiaryInverted
    }

    // An icon-only button gets a fixed square whose side is the button height: `requiredSize`
    // ignores the parent's constraints, and `aspectRatio(1f)` keeps width equal to height. Merging
    // semantics makes the button and its content one accessibility node. When `state.value` is
    // false the whole button is drawn at alpha 0.5; when it is true, alpha stays 1.
    val buttonModifier = if (content is StilButtonContent.IconOnly) {
        modifier
            .semantics(mergeDescendants = true) {}
            .requiredSize(calculateButtonHeight(size))
            .aspectRatio(1f, false)
            .alpha(if (state.value) 1f else 0.5f)
    } else {
        // Text buttons get only a minimum height, so they can grow taller when the font is scaled
        // up, and their width follows the content. They are dimmed the same way as icon-only
        // buttons.
        modifier
            .semantics(mergeDescendants = true) {}
            .defaultMinSize(minHeight = calculateButtonHeight(size))
            .alpha(if (state.value) 1f else 0.5f)
    }

    // ALLOW uses Material's default padding around the content. DENY uses zero padding, so the
    // button's width is no wider than its content. The value applies to both icon-only and text
    // buttons.
    val buttonContentPadding = when (allowWidthGrowth) {
        StilButtonAllowWidthGrowth.ALLOW -> ButtonDefaults.ContentPadding
        StilButtonAllowWidthGrowth.DENY -> PaddingValues(0.dp)
    }

    // In every branch `disabledContainerColor` equals the enabled container color, so turning
    // `enabled` off does not change the fill. The half transparency from `buttonModifier` is the
    // only disabled look that comes from this function. `enabled = state.value` also stops
    // `onClick` from firing while the button is disabled.
    when (type) {
        StilButtonType.FILLED -> Button(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = state.value,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = foregroundColor,
                disabledContainerColor = foregroundColor,
            ),
            contentPadding = buttonContentPadding,
            content = {
                StilButtonContent(
                    content,
                    type,
                    size,
                    color,
                    contentDescription,
                )
            },
        )

        // Uses `ButtonDefaults.buttonColors` with a transparent container. The only visible
        // outline is a 1 dp border in the foreground color, and it keeps the same color when
        // disabled.
        StilButtonType.OUTLINED -> OutlinedButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = state.value,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
            ),
            border = BorderStroke(1.dp, foregroundColor),
            contentPadding = buttonContentPadding,
            content = {
                StilButtonContent(
                    content,
                    type,
                    size,
                    color,
                    contentDescription,
                )
            },
        )

        // Transparent in both states and drawn without a border, so only the content is visible.
        StilButtonType.TEXT -> TextButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = state.value,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
            ),
            contentPadding = buttonContentPadding,
            content = {
                StilButtonContent(
                    content,
                    type,
                    size,
                    color,
                    contentDescription,
                )
            },
        )

        // Filled with the tertiary foreground color rather than the primary one, in both states.
        StilButtonType.TONAL -> FilledTonalButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = state.value,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = foregroundColorTertiary,
                disabledContainerColor = foregroundColorTertiary,
            ),
            contentPadding = buttonContentPadding,
            content = {
                StilButtonContent(
                    content,
                    type,
                    size,
                    color,
                    contentDescription,
                )
            },
        )
    }
}

/**
 * Shows one row per `StilButtonSize` entry, with a text button and an icon-only button side by
 * side. This makes it easy to check that both get the same height from `calculateButtonHeight`.
 */
@UiModePreview
@Composable
fun PreviewStilButtonHeight() {
    StilTheme {
        Column {
            StilButtonSize.entries.forEach { size ->
                Row {
                    StilButton(
                        content = StilButtonContent.TextOnly(text = size.name),
                        size = size,
                        onClick = {},
                    )
                    StilButton(
                        content = StilButtonContent.IconOnly(se.sr.designsystem.R.drawable.ic_sr_favourite_24),
                        size = size,
                        onClick = {},
                    )
                }
            }
        }
    }
}

/**
 * Shows the FILLED type at the default LARGE size with the PRIMARY color.
 */
@UiModePreview
@Composable
fun PreviewStilButtonFilled() {
    StilTheme {
        StilButton(
            content = StilButtonContent.TextOnly(text = "Filled"),
            type = StilButtonType.FILLED,
            onClick = {},
        )
    }
}

/**
 * Shows the OUTLINED type with the default size and color, to check the 1 dp border.
 */
@UiModePreview
@Composable
fun PreviewStilButtonOutlined() {
    StilTheme {
        StilButton(
            content = StilButtonContent.TextOnly(text = "Outlined"),
            type = StilButtonType.OUTLINED,
            onClick = {},
        )
    }
}

/**
 * Shows the TEXT type with the default size and color; the button has no fill and no border.
 */
@UiModePreview
@Composable
fun PreviewStilButtonText() {
    StilTheme {
        StilButton(
            content = StilButtonContent.TextOnly(text = "Text"),
            type = StilButtonType.TEXT,
            onClick = {},
        )
    }
}

/**
 * Shows the TONAL type with the default size and color, filled with the tertiary foreground color.
 */
@UiModePreview
@Composable
fun PreviewStilButtonTonal() {
    StilTheme {
        StilButton(
            content = StilButtonContent.TextOnly(text = "Tonal"),
            type = StilButtonType.TONAL,
            onClick = {},
        )
    }
}

/**
 * Shows an outlined text button for each size, labelled with the size's enum name. With DENY
 * padding, each button's width follows its label.
 */
@UiModePreview
@Composable
fun PreviewStilButtonSizeText() {
    StilTheme {
        Column {
            StilButtonSize.entries.forEach { size ->
                StilButton(
                    content = StilButtonContent.TextOnly(text = size.name),
                    type = StilButtonType.OUTLINED,
                    size = size,
                    onClick = {},
                )
            }
        }
    }
}

/**
 * Shows the same size sweep as the outlined preview, but filled, so the container's height is
 * visible.
 */
@UiModePreview
@Composable
fun PreviewStilButtonSizeTextFilled() {
    StilTheme {
        Column {
            StilButtonSize.entries.forEach { size ->
                StilButton(
                    content = StilButtonContent.TextOnly(text = size.name),
                    type = StilButtonType.FILLED,
                    size = size,
                    onClick = {},
                )
            }
        }
    }
}

/**
 * Shows an icon-only button for each size, each drawn as a square whose side is that size's
 * height.
 */
@UiModePreview
@Composable
fun PreviewStilButtonSizeIcon() {
    StilTheme {
        Column {
            StilButtonSize.entries.forEach { size ->
                StilButton(
                    content = StilButtonContent.IconOnly(se.sr.designsystem.R.drawable.ic_sr_favourite_24),
                    size = size,
                    onClick = {},
                )
            }
        }
    }
}

/**
 * Shows every type with the INVERTED color over no preview background, so the inverted foreground
 * colors can be judged against whatever lies behind.
 */
@UiModeNoBackgroundPreview
@Composable
fun PreviewStilButtonInverted() {
    StilTheme {
        Column {
            StilButtonType.entries.forEach { type ->
                StilButton(
                    content = StilButtonContent.TextOnly(text = type.name),
                    type = type,
                    color = StilButtonColor.INVERTED,
                    onClick = {},
                )
            }
        }
    }
}

/**
 * Shows every type in the DISABLED state. The fill stays unchanged, and the button's alpha drops
 * to 0.5 when that state's value is false.
 */
@UiModePreview
@Composable
fun PreviewStilButtonDisabled() {
    StilTheme {
        Column {
            StilButtonType.entries.forEach { type ->
                StilButton(
                    content = StilButtonContent.TextOnly(text = type.name),
                    type = type,
                    state = StilButtonState.DISABLED,
                    onClick = {},
                )
            }
        }
    }
}

/**
 * Shows a text button at a font scale of 1.35. Because text buttons only set `minHeight`, the
 * button can grow taller than its size's height to fit the larger text.
 */
@Preview(fontScale = 1.35f)
@Composable
fun PreviewStilButtonFontScaleLarge() {
    StilTheme {
        StilButton(
            content = StilButtonContent.TextOnly(text = "Spela Godnatt"),
            onClick = {},
        )
    }
}
