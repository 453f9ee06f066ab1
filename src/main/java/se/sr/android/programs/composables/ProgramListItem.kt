/*
 * Renders one clickable program row: a square image on the left, and a title above a shortened
 * description on the right. All content and the click handler come from a single
 * ProgramListItemData. The only state is a remembered interaction source that drives the ripple.
 * The preview feeds the row sample data.
 */
package se.sr.android.programs.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.ui.theme.util.AllCustomPreviews

@AllCustomPreviews
@Composable
fun DefaultPreview() {
    // The trailing empty lambda fills clickAction, so tapping the preview does nothing; programId
    // 0 is sample data.
    ProgramListItem(
        ProgramListItemData(
            "P3 Historia",
            "Anna Lindqvist pratar om olika saker",
            "https://via.placeholder.com/150",
            0,
        ) {},
    )
}

@Composable
@Deprecated(message = "Use se.sr.android.ui.theme.composables.program")
fun ProgramListItem(item: ProgramListItemData) {
    // Padding is applied before clickable, so the outer margin is not part of the touch and ripple
    // area. The remembered interaction source stays the same across recompositions.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(StilTheme.dimensions.margin2)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = { item.clickAction() },
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A fixed height plus aspect ratio 1 makes the image square, with its width equal to the
        // dimension resource.
        ImageComponent(
            item.imageUrl,
            modifier =
                Modifier
                    .height(dimensionResource(id = R.dimen.images_profile_medium))
                    .aspectRatio(1f),
        )
        // Horizontal padding keeps the text a margin away from the image, with no extra vertical
        // gap.
        Column(
            modifier =
                Modifier.padding(
                    horizontal = StilTheme.dimensions.margin2,
                    vertical = 0.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.title,
                color = StilTheme.colors.foregroundPrimary,
                style = StilTheme.typography.h3,
            )

            // Long descriptions are cut after three lines and end with an ellipsis.
            Text(
                text = item.description,
                color = StilTheme.colors.foregroundSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = StilTheme.typography.body,
            )
        }
    }
}
