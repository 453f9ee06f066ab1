/*
 * Renders a one-row summary card for a transcript, with an image on the left and a title above a
 * program name on the right, all on the theme's primary background. Every size, colour and text
 * style is read from StilTheme, so the card must be composed inside a StilTheme scope, as the
 * preview does. It holds no state and redraws purely from its three arguments.
 */
package se.sr.android.player.transcript.composables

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
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.R

@Composable
internal fun TranscriptSummaryCard(title: String, program: String, imageUrl: String?) {
    // Width fills the parent and height wraps the content. CenterVertically keeps the image
    // centred against the text column when a two-line title makes the column taller than the
    // image.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(color = StilTheme.colors.backgroundPrimary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The height is fixed at size7 by requiredHeight while the width wraps, so the image's
        // width follows what ImageComponent lays out. imageUrl is passed through unchanged,
        // including null.
        ImageComponent(
            imageUrl = imageUrl,
            modifier = Modifier
                .requiredHeight(StilTheme.dimensions.size7)
                .wrapContentWidth(),
            drawable = R.drawable.default_image
        )

        Spacer(modifier = Modifier.width(StilTheme.dimensions.size2))

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and program are each capped at two lines with an ellipsis, so the card never
            // grows past four text lines plus the margin0 gap.
            Text(
                color = StilTheme.colors.foregroundPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = StilTheme.typography.headingSmallStrong,
                text = title
            )
            Spacer(modifier = Modifier.height(StilTheme.dimensions.margin0))
            Text(
                color = StilTheme.colors.foregroundPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = StilTheme.typography.labelSmall,
                text = program
            )
        }
    }
}

/**
 * Renders the card in both light and dark mode with sample text and an example image URL.
 */
@PreviewLightDark
@Composable
private fun PreviewSummaryCard() {
    StilTheme {
        TranscriptSummaryCard(
            title = "Title",
            program = "Program",
            imageUrl = "https://images.example/image.jpg"
        )
    }
}
