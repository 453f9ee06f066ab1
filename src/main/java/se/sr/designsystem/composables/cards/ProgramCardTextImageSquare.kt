/*
 * Renders a program card as a vertical stack of an image, a title and an optional description,
 * with the whole stack acting as one clickable target. The caller's modifier is applied only to
 * the image, so the previews set width and aspect ratio there, and the text column fills the width
 * the image gives the card. A tap passes the same ProgramCard back through onClick.
 */
package se.sr.designsystem.composables.cards

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.domain.models.program.ProgramCard

/**
 * Previews a square (1:1) image with a description, so both the title and the description text
 * render.
 */
@AllCustomPreviews
@Composable
fun PreviewProgramCardTextImageSquareText() {
    val cardImageWidth = getCardImageWidthForScreen()
    ProgramCardTextImageSquare(
        modifier = Modifier
            .width(cardImageWidth)
            .aspectRatio(1f),
        item = ProgramCard(
            programId = 1,
            title = "P3 Dokumentär",
            description = "P3 Dokumentär",
            image = Uri.parse("")
        ),
        onClick = {}
    )
}

/**
 * Previews a 5:7 image, taller than it is wide, with no description, so the branch that leaves out
 * the description and its spacer is shown.
 */
@AllCustomPreviews
@Composable
fun PreviewProgramCardTextImageSquareTextTall() {
    val cardImageWidth = getCardImageWidthForScreen()
    ProgramCardTextImageSquare(
        modifier = Modifier
            .width(cardImageWidth)
            .aspectRatio(5 / 7f),
        item = ProgramCard(
            programId = 1,
            title = "P3 Dokumentär",
            image = Uri.parse("")
        ),
        onClick = {}
    )
}

@Composable
fun ProgramCardTextImageSquare(
    modifier: Modifier = Modifier,
    item: ProgramCard,
    onClick: (ProgramCard) -> Unit,
) {
    // Remembered so the same interaction source survives recomposition and keeps driving the
    // ripple on press.
    val interactionSource = remember { MutableInteractionSource() }
    // The click handler sits on this outer column, not on the caller's modifier, so the image and
    // text share one tap area and one bounded ripple.
    Column(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true),
            onClick = { onClick(item) },
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Uri becomes a string through its toString, and the caller's sizing modifier applies
        // here.
        ImageComponent(
            imageUrl = "${item.image}",
            modifier = modifier,
        )
        Spacer(modifier = Modifier.height(StilTheme.dimensions.margin1))
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title has a fixed height of size6, so any description starts at the same offset
            // whatever the title's length; text past two lines ends in an ellipsis.
            Text(
                text = item.title,
                modifier = Modifier.height(StilTheme.dimensions.size6),
                style = StilTheme.typography.headingMediumStrong,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = StilTheme.colors.foregroundPrimary
            )
            // Copying the description to a local val lets the null check smart-cast it to a
            // non-null String.
            val description = item.description
            // When the description is null, neither the margin0 spacer nor the text is emitted, so
            // the card ends at the title.
            if (description != null) {
                Spacer(modifier = Modifier.height(StilTheme.dimensions.margin0))
                Text(
                    text = description,
                    style = StilTheme.typography.bodySmall,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    color = StilTheme.colors.foregroundSecondary
                )
            }
        }
    }
}
