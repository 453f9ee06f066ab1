/*
 * Draws one developer-options row, with a title on the left and a switch on the right, followed by
 * a thin inset divider. The composable holds no state of its own. The caller passes `checked`, and
 * the switch keeps showing that value until the caller recomposes with a new one. Tapping the row
 * and toggling the switch both go through the same nullable `action` callback.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

/**
 * When `action` is null, taps still show the ripple but do nothing.
 */
@Composable
fun DeveloperOptionsSwitchRowView(
    title: String,
    checked: Boolean,
    action: ((Boolean) -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before `clickable`, so the clickable and ripple area sits inside the
        // horizontal `margin1` inset. The row is at least `size6` tall.
        val rowModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = StilTheme.dimensions.size6)
            .padding(
                horizontal = StilTheme.dimensions.margin1,
                vertical = 0.dp,
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                // Row clicks and switch toggles both report the current checked state
                onClick = remember(action, checked) { { action?.invoke(checked) } }
            )

        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // `weight(4f)` is the only weight in this Row, so its value has no effect. The text
            // fills whatever width the unweighted switch column leaves, and long titles wrap.
            Text(
                text = title,
                modifier = Modifier
                    .weight(4f)
                    .padding(
                        horizontal = StilTheme.dimensions.margin1,
                        vertical = StilTheme.dimensions.margin1
                    )
                    .align(Alignment.CenterVertically),
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.h4
            )
            val toggleModifier = Modifier.align(Alignment.CenterVertically)
            Column(
                modifier = toggleModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Thumb and track share one color for each state, so checked and unchecked differ
                // by color and thumb position.
                val colors = SwitchDefaults.colors(
                    checkedThumbColor = StilTheme.colors.successStatic,
                    checkedTrackColor = StilTheme.colors.successStatic,
                    uncheckedThumbColor = StilTheme.colors.foregroundSecondary,
                    uncheckedTrackColor = StilTheme.colors.foregroundSecondary
                )
                Switch(
                    modifier = Modifier
                        .align(Alignment.End)
                        .weight(1f),
                    checked = checked,
                    onCheckedChange = remember(action, checked) { { _ -> action?.invoke(checked) } },
                    colors = colors
                )
            }
        }
        // The divider is inset by `margin2` on both sides, wider than the row's `margin1` padding.
        val dividerModifier =
            Modifier.padding(horizontal = StilTheme.dimensions.margin2, vertical = 0.dp)
        Divider(
            modifier = dividerModifier,
            color = StilTheme.colors.foregroundTertiary,
            thickness = .5.dp
        )
    }
}

@AllCustomPreviews
@Composable
fun DeveloperOptionsSwitchRowViewPreview() {
    StilTheme {
        // No `action` is given, so the preview row cannot be toggled.
        DeveloperOptionsSwitchRowView(
            title = "This text goes over two lines we show right here",
            checked = true
        )
    }
}
