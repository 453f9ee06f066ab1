/*
 * Draws a settings row: an optional remote image and an optional drawable icon, a label of up to
 * two lines, and a themed switch at the end, optionally followed by a divider. The row keeps no
 * state of its own. The caller passes the current checked value and gets each toggle through
 * onSwitched, and must pass the new value back for the switch to move. Colours, most spacing and
 * the default text style come from StilTheme, so the row must be composed inside that theme.
 */
package se.sr.designsystem.composables.listitems

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.ui.theme.util.UiModePreview

@PreviewScreenSizes
@Composable
fun PreviewSwitchRow() {
    // The theme wrapper is required because SwitchRow reads StilTheme values, including the
    // default for its style parameter.
    StilTheme {
        SwitchRow(
            image = null,
            iconRes = null,
            text = "Lokalt nyhetsbrev Sverige",
            checked = false,
            onSwitched = {},
        )
    }
}

@UiModePreview
@Composable
fun PreviewSwitchRowUI() {
    StilTheme {
        // Local state closes the loop so the switch in this preview actually flips when tapped. In
        // the first preview the value stays false and onSwitched does nothing.
        var check by remember { mutableStateOf(false) }
        SwitchRow(
            image = "https://images.example/preview/sample.png",
            iconRes = null,
            text = "Lokalt nyhetsbrev Sverige",
            checked = check,
            onSwitched = { check = it },
        )
    }
}

/**
 * A composable function that displays a single setting row.
 *
 * @param image The URL of the image to be displayed.
 * @param iconRes The resource ID of the icon to be displayed.
 * @param text The setting name text to be displayed.
 * @param style The text style to be used (optional).
 * @param checked Whether the switch is checked or not.
 * @param onSwitched Callback function to be invoked when the switch is toggled.
 * @param divider Whether to display a divider below the row (optional).
 */
@Composable
fun SwitchRow(
    image: String? = null,
    @DrawableRes iconRes: Int? = null,
    text: String,
    style: TextStyle = StilTheme.typography.headingMedium,
    checked: Boolean,
    onSwitched: (Boolean) -> Unit,
    divider: Boolean = true,
) {
    // Only vertical padding is applied, margin1 above and below. Horizontal insets are left to the
    // container the row is placed in.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 0.dp, vertical = StilTheme.dimensions.margin1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight of 1f gives this inner row all the width left after the trailing spacer
            // and the switch. A long label therefore wraps and ellipsizes instead of pushing the
            // switch out of view.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Image and icon are independent. If both are given, both are drawn, image first,
                // each followed by its own size1 gap.
                if (image != null) {
                    // The image is a square of height size8, and Crop fills that square regardless
                    // of the source's aspect ratio.
                    ImageComponent(
                        imageUrl = image,
                        modifier = Modifier.height(StilTheme.dimensions.size8).aspectRatio(1f),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(Modifier.width(StilTheme.dimensions.size1))
                }
                if (iconRes != null) {
                    // The icon is fixed at 24dp rather than a theme dimension, and it uses the row
                    // text as its content description.
                    Icon(
                        painter = painterResource(iconRes),
                        modifier = Modifier.requiredSize(24.dp),
                        contentDescription = text,
                        tint = StilTheme.colors.foregroundPrimary,
                    )
                    Spacer(Modifier.width(StilTheme.dimensions.size1))
                }
                // With maxLines 2, a third line of label text is cut and replaced by an ellipsis.
                Text(
                    text = text,
                    color = StilTheme.colors.foregroundPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = style,
                )
            }
            Spacer(Modifier.width(StilTheme.dimensions.size1))
            // The switch is fully controlled. It shows `checked` exactly as passed, and a tap only
            // forwards the requested value to onSwitched.
            Switch(
                checked = checked,
                onCheckedChange = { onSwitched(it) },
                modifier = Modifier.height(StilTheme.dimensions.size4),
                colors =
                    SwitchDefaults.colors(
                        checkedThumbColor = StilTheme.colors.foregroundPrimaryStatic,
                        checkedTrackColor = StilTheme.colors.successStatic,
                        checkedBorderColor = StilTheme.colors.successStatic,
                        uncheckedThumbColor = StilTheme.colors.foregroundPrimaryStatic,
                        uncheckedTrackColor = StilTheme.colors.foregroundTertiary,
                        uncheckedBorderColor = StilTheme.colors.foregroundTertiary,
                    ),
            )
        }
        // The extra size2 gap below the row is added only when no image is shown. With an image,
        // the row goes straight to the divider or the bottom padding.
        if (image == null) {
            Spacer(Modifier.height(StilTheme.dimensions.size2))
        }

        // The divider is on by default, so the last row of a list must pass false to avoid a
        // trailing line.
        if (divider) {
            DividerComponent()
        }
    }
}
