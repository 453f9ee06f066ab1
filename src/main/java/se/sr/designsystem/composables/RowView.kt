/*
 * RowView draws one tappable list row, with the title on the left, a disclosure icon pushed to the
 * right edge, and a divider below it. The row with index 0 also draws a top spacer and a leading
 * divider, so a stack of rows given increasing indexes gets one rule above the first entry and one
 * after each entry. The preview renders a single first-position row inside StilTheme.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun RowView(
    title: String, index: Int, modifier: Modifier = Modifier, action: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only index 0 draws the top spacer and divider, and any other value, including a negative
        // one, skips them, so callers passing list positions get a rule above the first row only.
        if (index == 0) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(StilTheme.dimensions.margin3),
            )
            DividerComponent()
        }

        // The remembered interaction source is kept across recompositions, so the ripple state
        // stays tied to this row rather than restarting on each recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        // defaultMinSize keeps the row at least size6 tall even for a short title. The whole row
        // is clickable, so with a null action a tap still shows the bounded ripple but does
        // nothing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(
                    minHeight = StilTheme.dimensions.size6,
                )
                .padding(
                    horizontal = StilTheme.dimensions.margin1,
                    vertical = 0.dp,
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true, color = Color.Unspecified),
                    onClick = { action?.invoke() },
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
                    .padding(
                        horizontal = StilTheme.dimensions.margin1,
                        vertical = 0.dp,
                    )
                    .align(Alignment.CenterVertically),
                text = title,
                style = StilTheme.typography.h4,
                color = StilTheme.colors.foregroundPrimary,
            )
            // The weighted spacer takes all width left after the title and icon, which pushes the
            // icon to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The null contentDescription leaves the icon unannounced by accessibility services,
            // so only the title is read for the row.
            Icon(
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
                    .align(Alignment.CenterVertically)
                    .size(StilTheme.dimensions.size2),
                painter = painterResource(id = R.drawable.icon_disclosure),
                contentDescription = null,
                tint = StilTheme.colors.foregroundSecondary,
            )
        }
        // The bottom divider is inset by margin2 on both sides, while the top divider drawn for
        // index 0 uses DividerComponent's default modifier.
        DividerComponent(
            modifier = Modifier.padding(
                horizontal = StilTheme.dimensions.margin2,
                vertical = 0.dp,
            )
        )
    }
}

@AllCustomPreviews
@Composable
fun RowViewPreview() {
    // Index 0 is used so the preview also shows the top spacer and divider.
    StilTheme {
        RowView(
            title = "Settings",
            index = 0,
            modifier = Modifier.fillMaxWidth(),
            action = {},
        )
    }
}
