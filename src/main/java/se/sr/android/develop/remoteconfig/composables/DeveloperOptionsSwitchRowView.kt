/*
 * Draws one developer-options row: a title beside a themed switch, with a thin divider beneath it.
 * The row keeps no state of its own. The switch shows whatever checked value the caller passes in.
 * A tap anywhere on the row and a toggle of the switch both go to the same optional callback, so
 * the switch only moves when the caller recomposes with a new checked value.
 */
package se.sr.android.develop.remoteconfig.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

/**
 * When onCheckedChange is null, the row and the switch still respond to touch with a ripple, but
 * nothing changes.
 */
@Composable
fun DeveloperOptionsSwitchRowView(
    title: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    Column {
        // The minimum height of size6 keeps a short title at a steady touch height, while a longer
        // title can grow the row because its height wraps content. The interaction source is
        // remembered so the same instance drives the ripple across recompositions.
        Row(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = StilTheme.dimensions.size6)
                .padding(horizontal = StilTheme.dimensions.margin1)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onCheckedChange?.invoke(checked) },
                ),
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 4 makes the title the Row's only weighted child, so it gets all the width
            // left after the switch column is measured, and a long title wraps instead of pushing
            // the switch aside.
            Text(
                modifier = Modifier.Companion
                    .weight(weight = 4f)
                    .padding(
                        horizontal = StilTheme.dimensions.margin1,
                        vertical = StilTheme.dimensions.margin1
                    )
                    .align(alignment = Alignment.Companion.CenterVertically),
                text = title,
                style = StilTheme.typography.headingMedium,
                color = StilTheme.colors.foregroundPrimary,
            )
            Column(
                modifier = Modifier.Companion
                    .align(alignment = Alignment.Companion.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Companion.Start,
            ) {
                // The switch passes onCheckedChange the checked value it was given and discards
                // the value it proposes, which is the same argument the row click sends.
                Switch(
                    modifier = Modifier.Companion
                        .align(alignment = Alignment.Companion.End)
                        .weight(weight = 1f),
                    checked = checked,
                    onCheckedChange = { _ -> onCheckedChange?.invoke(checked) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = StilTheme.colors.foregroundPrimaryStatic,
                        checkedTrackColor = StilTheme.colors.successStatic,
                        checkedBorderColor = StilTheme.colors.successStatic,
                        uncheckedThumbColor = StilTheme.colors.foregroundPrimaryStatic,
                        uncheckedTrackColor = StilTheme.colors.foregroundTertiary,
                        uncheckedBorderColor = StilTheme.colors.foregroundTertiary,
                    ),
                )
            }
        }
        // The divider is inset by margin2 on each side and is drawn below each row.
        HorizontalDivider(
            Modifier.Companion
                .padding(horizontal = StilTheme.dimensions.margin2),
            thickness = 0.5.dp,
            color = StilTheme.colors.foregroundTertiary
        )
    }
}

@AllCustomPreviews
@Composable
fun DeveloperOptionsSwitchRowViewPreview() {
    // The preview gives no callback, so taps do nothing and the switch stays off.
    StilTheme {
        DeveloperOptionsSwitchRowView(title = "provide title", checked = false)
    }
}
