/*
 * Draws one developer-options row: a title and a secondary value side by side, then a thin
 * divider, all sized and coloured from StilTheme. The row takes taps through an optional callback,
 * and a preview renders it with sample text.
 */
package se.sr.android.develop.remoteconfig.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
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
 * The row stays clickable with a ripple even when onClick is null; a tap then does nothing.
 */
@Composable
fun DeveloperOptionsTextRowView(
    title: String,
    subtitle: String,
    onClick: (() -> Unit)? = null,
) {
    Column {
        // Because padding comes before clickable, the outer margin1 strips on each side are
        // outside the touch and ripple area, while the minimum height covers the whole row.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .defaultMinSize(minHeight = StilTheme.dimensions.size6)
                    .padding(horizontal = StilTheme.dimensions.margin1)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = { onClick?.invoke() },
                    ),
        ) {
            // The weights split the row width 3:2, so in a 500dp row the title gets 300dp and the
            // subtitle 200dp, each minus its own inner padding.
            Text(
                text = title,
                modifier =
                    Modifier
                        .weight(3f)
                        .padding(
                            horizontal = StilTheme.dimensions.margin1,
                            vertical = StilTheme.dimensions.margin1,
                        ).align(Alignment.CenterVertically),
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.headingMedium,
            )
            // Uses the same typography as the title and differs only in its colour.
            Text(
                text = subtitle,
                modifier =
                    Modifier
                        .weight(2f)
                        .padding(
                            horizontal = StilTheme.dimensions.margin1,
                            vertical = StilTheme.dimensions.margin1,
                        ).align(Alignment.CenterVertically),
                color = StilTheme.colors.foregroundSecondary,
                style = StilTheme.typography.headingMedium,
            )
        }
        // The divider is inset by margin2 on each side and sits below the clickable row, so taps
        // on it do nothing.
        HorizontalDivider(
            modifier =
                Modifier.padding(
                    horizontal = StilTheme.dimensions.margin2,
                ),
            thickness = 0.5.dp,
            color = StilTheme.colors.foregroundTertiary,
        )
    }
}

@AllCustomPreviews
@Composable
fun DeveloperOptionsTextRowViewPreview() {
    // The trailing empty lambda is passed as onClick, so the preview row is tappable but does
    // nothing.
    StilTheme {
        DeveloperOptionsTextRowView(
            title = "Title",
            subtitle = "Subtitle",
        ) { }
    }
}
