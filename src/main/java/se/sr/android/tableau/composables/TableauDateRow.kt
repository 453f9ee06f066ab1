/*
 * Draws one full-width row with a single-line title and a forward arrow, with an inset divider
 * beneath it, and runs onClick when the row is tapped. The caller's modifier applies to the row
 * only, before the padding and click handling, so the divider stays outside the tappable area.
 */
package se.sr.android.tableau.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.UiModePreview

@[UiModePreview Composable]
fun PreviewTableauDateRow() {
    StilTheme {
    }
}

@Composable
fun TableauDateRow(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit
) {
    // Remembering the interaction source keeps one instance across recompositions, so the ripple's
    // pressed state is not lost while the row redraws.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // clickable comes after padding in the chain, so the ripple and touch target cover only
        // the padded content and not the outer margins.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = StilTheme.dimensions.margin2,
                    vertical = StilTheme.dimensions.margin2
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Weight 1 gives the title all width left after the spacer and icon, and with a single
            // unwrapped line a long title ends in an ellipsis instead of pushing the arrow off the
            // row.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                style = StilTheme.typography.headingMedium,
                color = StilTheme.colors.foregroundPrimary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(StilTheme.dimensions.size3))
            // The arrow is decorative, so it has no content description, and it is centred
            // vertically while the title stays top-aligned.
            Icon(
                modifier = Modifier.align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.ic_digidag_icon_12_forward),
                contentDescription = null,
                tint = StilTheme.colors.foregroundSecondary
            )
        }
        // Inset by the same horizontal margin as the row content, the divider lines up with the
        // title and arrow.
        DividerComponent(modifier = Modifier.padding(horizontal = StilTheme.dimensions.margin2))
    }
}
