/*
 * Draws one developer-options row: a title and its value side by side in a single clickable line,
 * with a thin divider underneath. The preview function shows the row with sample text inside the
 * theme wrapper.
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
 * The action is optional. When it is null, the row still shows a ripple on tap, but the click does
 * nothing.
 */
@Composable
fun DeveloperOptionsTextRowView(
    title: String,
    subtitle: String,
    action: (() -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padding comes before clickable, so the ripple area is inset by margin1 on each side.
        // defaultMinSize keeps the row at least size6 tall even when both texts are a single short
        // line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = StilTheme.dimensions.size6)
                .padding(horizontal = StilTheme.dimensions.margin1)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = { action?.invoke() }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both texts are weighted, so the title gets 3/5 of the row width and the subtitle
            // 2/5. For example, 300dp of row width splits into 180dp for the title and 120dp for
            // the subtitle.
            Text(
                modifier = Modifier
                    .weight(3f)
                    .padding(
                        horizontal = StilTheme.dimensions.margin1,
                        vertical = StilTheme.dimensions.margin1
                    )
                    .align(Alignment.CenterVertically),
                text = title,
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.h4,
            )

            // The subtitle uses the same h4 style as the title, but the secondary foreground
            // colour.
            Text(
                modifier = Modifier
                    .weight(2f)
                    .padding(
                        horizontal = StilTheme.dimensions.margin1,
                        vertical = StilTheme.dimensions.margin1
                    )
                    .align(Alignment.CenterVertically),
                text = subtitle,
                color = StilTheme.colors.foregroundSecondary,
                style = StilTheme.typography.h4,
            )
        }
        // The divider sits below the row and outside its clickable area. It is inset by margin2,
        // which is wider than the row's margin1 inset.
        Divider(
            modifier = Modifier
                .padding(horizontal = StilTheme.dimensions.margin2),
            color = StilTheme.colors.foregroundTertiary,
            thickness = 0.5.dp
        )
    }
}

@AllCustomPreviews
@Composable
fun DeveloperOptionsTextRowViewPreview() {
    // The preview passes no action, so tapping the row in the preview only shows the ripple.
    StilTheme {
        DeveloperOptionsTextRowView(
            title = "Environment",
            subtitle = "Production"
        )
    }
}
