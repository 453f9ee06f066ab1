/*
 * Renders a clickable program card made of a square image and a title block, laid out either as a
 * horizontal row or a vertical column. The public composable chooses the layout from the
 * horizontal flag. Both branches wrap their content in a ripple-clickable container that passes
 * the card's id to onNavigate. Each then places the image, a spacer and the private Description
 * block. The row shows the title and description, while the column shows only the title. The
 * preview renders both variants inside StilTheme.
 */
package se.sr.designsystem.composables.program

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow

import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Shows the default horizontal card followed by the vertical one, with the same sample data and a
 * no-op navigation callback.
 */
@UiModePreview
@Composable
fun PreviewProgramTitleDescriptionImageCard() {
    StilTheme {
        ProgramTitleDescriptionImageCard(
            id = 1,
            title = "Title",
            description = "Description",
            imageUrl = "https://images.example/v2/sample/?type=jpg&quality=80&format=jpg&width=800",
            onNavigate = { _ -> },
        )

        ProgramTitleDescriptionImageCard(
            id = 1,
            title = "Title",
            description = "Description",
            imageUrl = "https://images.example/v2/sample/?type=jpg&quality=80&format=jpg&width=800",
            onNavigate = { _ -> },
            horizontal = false
        )
    }
}

@Composable
fun ProgramTitleDescriptionImageCard(
    id: Int,
    title: String,
    description: String,
    imageUrl: String,
    onNavigate: (id: Int) -> Unit,
    horizontal: Boolean = true,
) {
    // With the default true the card is the row layout, and callers pass false for the column
    // layout.
    if (horizontal) {
        // Padding comes before clickable, so the margin2 area is outside the click and ripple
        // region. The click lambda is remembered and rebuilt only when id or onNavigate changes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(StilTheme.dimensions.margin2)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = remember(id, onNavigate) { { onNavigate(id) } }
                )
        ) {
            // The height is fixed at size10 and aspectRatio 1f makes the width match, so the image
            // is a square cropped to fill it.
            ImageComponent(
                imageUrl = imageUrl,
                modifier = Modifier
                    .height(StilTheme.dimensions.size10)
                    .aspectRatio(1f),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
            // Only this row layout passes showDescription as true.
            Description(title = title, description = description, showDescription = true)
        }
    } else {
        // Padding comes before fillMaxSize, so the column fills the space left inside margin1, and
        // the clickable covers that padded area.
        Column(
            modifier = Modifier
                .padding(StilTheme.dimensions.margin1)
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = remember(id, onNavigate) { { onNavigate(id) } }
                )
        ) {
            // fillMaxSize together with aspectRatio 1f keeps the image square at the available
            // width.
            ImageComponent(
                imageUrl = imageUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(1f)
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
            Description(title = title, description = description, showDescription = false)
        }
    }
}

/**
 * Stacks a title capped at two lines above an optional description capped at three, both ending in
 * an ellipsis when cut.
 */
@Composable
private fun Description(
    title: String,
    description: String,
    showDescription: Boolean
) {
    Column {
        Text(
            text = title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = StilTheme.colors.foregroundPrimary,
            style = StilTheme.typography.headingMediumStrong,
        )

        if (showDescription) {
            Text(
                text = description,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                color = StilTheme.colors.foregroundSecondary,
                style = StilTheme.typography.bodySmall,
            )
        }
    }
}
