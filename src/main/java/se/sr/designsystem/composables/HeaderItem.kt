/*
 * Draws a full-width section header. A top row holds the main text at the start and, when
 * secondaryText is given, that text pushed to the far end. An optional divider follows the row.
 * The secondary text also decides clickability: only then does the whole column get a bounded
 * ripple and call onClick, so onClick has no effect when secondaryText is null. Two previews show
 * a plain header with a divider and a clickable header without one.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun HeaderItem(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = StilTheme.typography.headingMedium,
    divider: Boolean,
    secondaryText: String? = null,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = with(modifier.fillMaxWidth()) {
            // The let yields the clickable modifier only for non-null secondaryText. Otherwise the
            // elvis returns the with receiver, the fillMaxWidth modifier, so the header gets no
            // click handling or ripple.
            secondaryText?.let {
                clickable(
                    indication = ripple(bounded = true),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = onClick,
                )
            } ?: this
        }.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Row for headline and end text
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(bottom = StilTheme.dimensions.margin1),
        ) {
            Text(
                color = StilTheme.colors.foregroundPrimary,
                text = text,
                style = style,
            )
            secondaryText?.let {
                // The weight-1 spacer takes the Row's leftover width, pushing the secondary text
                // to the end edge.
                Spacer(Modifier.weight(1f))
                Text(
                    color = StilTheme.colors.foregroundPrimary,
                    text = it,
                    style = style,
                )
            }
        }
        if (divider) {
            DividerComponent()
        }
    }
}

@AllCustomPreviews
@Composable
fun PreviewHeaderItemWithDivider() {
    StilTheme {
        HeaderItem(
            text = "Now Playing",
            divider = true,
        )
    }
}

@UiModePreview
@Composable
fun PreviewHeaderItemWithoutDivider() {
    StilTheme {
        HeaderItem(
            text = "Next",
            divider = false,
            secondaryText = "See Schedule",
            onClick = {},
        )
    }
}
