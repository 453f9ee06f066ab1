/*
 * Draws one full-width, tappable list row with a text label at the start and an external-link icon
 * at the end, then a small gap and a divider. The label and icon sit at opposite ends of a
 * vertically centred row inside a column that adds the gap and divider below them. Colours, type
 * and spacing come from StilTheme, which both previews wrap the row in.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun LinkNavigationRow(
    text: String,
    onClick: () -> Unit,
) {
    // Padding comes before clickable in the chain, so the margin1 band above and below lies
    // outside the touch and ripple area; swapping the two would make that margin tappable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                vertical = StilTheme.dimensions.margin1,
            ).clickable {
                onClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = text,
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.headingMedium
            )
            // The icon reuses the label as its content description and is held at 24 dp whatever
            // size the row offers.
            Icon(painter = painterResource(id = R.drawable.icon_external),
            contentDescription = text,
            tint = StilTheme.colors.foregroundSecondary,
            modifier = Modifier
                .requiredSize(24.dp),
            )
        }
        // The size2 gap sets the divider apart from the text, and the divider closes each row so
        // stacked rows read as separate entries.
        Spacer(modifier = Modifier.height(StilTheme.dimensions.size2))
        DividerComponent()
    }
}

/**
 * Shows the row across several screen sizes on the primary background.
 */
@PreviewScreenSizes
@Composable
fun PreviewLinkNavigationRow() {
    StilTheme {
        Column(Modifier.background(StilTheme.colors.backgroundPrimary)) {
            LinkNavigationRow("Kontakt") { }
        }
    }
}

/**
 * Shows the same row under the UiModePreview annotation.
 */
@UiModePreview
@Composable
fun PreviewLinkNavigationRowUI() {
    StilTheme() {
        Column(Modifier.background(StilTheme.colors.backgroundPrimary)) {
            LinkNavigationRow("Kontakt") { }
        }
    }
}
