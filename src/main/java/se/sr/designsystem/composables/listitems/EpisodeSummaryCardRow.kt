/*
 * Shows one episode as a full-width row: a thumbnail on the left, then a column with the title
 * above a dot-separated line holding the date and an optional subtitle. Sizes, spacing, colors and
 * text styles come from StilTheme tokens. The row passes the URL and a placeholder drawable to
 * ImageComponent and its text to DottedRowView, and keeps no state of its own.
 */
package se.sr.designsystem.composables.listitems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DottedRowView
import se.sr.designsystem.composables.ImageComponent
import se.sr.designsystem.util.DottedRowItemData

@PreviewLightDark
@Composable
fun EpisodeRowPreview() {
    StilTheme {
    }
}

@Composable
fun EpisodeSummaryCardRow(
    title: String,
    publishedDate: String,
    subtitle: String?,
    imageUrl: String
) {
    // wrapContentHeight makes the row as tall as its tallest child, either the size7 image or the
    // text column, and CenterVertically centers the shorter one against it.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(StilTheme.colors.backgroundPrimary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // requiredHeight fixes the image at size7 even if the row's constraints allow more or less
        // height. wrapContentWidth lets the image's measured width decide how much horizontal
        // space is left for the text column.
        ImageComponent(
            imageUrl,
            modifier = Modifier
                .requiredHeight(StilTheme.dimensions.size7)
                .wrapContentWidth(),
            drawable = R.drawable.episode_placeholder,
        )
        Spacer(
            modifier = Modifier
                .width(StilTheme.dimensions.margin1)
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is capped at two lines, and any overflow is cut off with an ellipsis.
            Text(
                text = title,
                color = StilTheme.colors.foregroundPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = StilTheme.typography.headingMediumStrong
            )
            Spacer(
                modifier = Modifier
                    .height(StilTheme.dimensions.margin0)
            )
            // The date and the optional subtitle are shown as dot-separated items
            DottedRowView(
                listOfNotNull(publishedDate, subtitle).map {
                    // listOfNotNull drops a null subtitle, so ("12 mars", null) gives one item and
                    // ("12 mars", "Del 2") gives two.
                    DottedRowItemData(
                        text = it
                    )
                }
            )
        }
    }
}
