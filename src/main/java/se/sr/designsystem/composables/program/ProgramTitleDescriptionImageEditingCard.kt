/*
 * Renders a selectable program card: a half-transparent square image with a selector icon centred
 * on it, beside or above the program title. The public card keeps its own selection flag, seeded
 * from selected, and each click flips it and reports the new value with the card's position
 * through onSelect. The private Image and Description composables take the layout choice as a
 * boolean and use it to size the image and to decide whether the description appears. Two previews
 * render the horizontal card, one selected and one not.
 */
package se.sr.designsystem.composables.program

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun ProgramTitleDescriptionImageEditingCard(
    position: Int,
    title: String,
    description: String,
    imageUrl: String,
    onSelect: (position: Int, select: Boolean) -> Unit,
    selected: Boolean = false,
    horizontal: Boolean = true,
) {
    // Selection is toggled locally and the new state is reported through onSelect
    var selectedState by remember { mutableStateOf(selected) }

    // The horizontal layout fills the width and places the image at a fixed height, followed by a
    // size2 gap and the title with its description.
    if (horizontal) {
        // Padding comes before clickable in the chain, so the click area and bounded ripple cover
        // only the space inside the margin2 padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(StilTheme.dimensions.margin2)
                .clickable(
                    onClick = {
                        selectedState = !selectedState
                        onSelect(position, selectedState)
                    },
                    indication = ripple(bounded = true),
                    interactionSource = remember { MutableInteractionSource() },
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The third argument tells Image which sizing branch to use.
            Image(imageUrl, selectedState, true)
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
            Description(title, description, true)
        }
    } else {
        // The vertical layout pads by margin1 and then fills all remaining space, stacking the
        // image over the title.
        Column(
            modifier = Modifier
                .padding(StilTheme.dimensions.margin1)
                .fillMaxSize()
                .clickable(
                    onClick = {
                        selectedState = !selectedState
                        onSelect(position, selectedState)
                    },
                    indication = ripple(bounded = true),
                    interactionSource = remember { MutableInteractionSource() },
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(imageUrl, selectedState, false)
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
            // Passing false hides the description, so the vertical card shows only the title under
            // the image.
            Description(title, description, false)
        }
    }
}

@Composable
private fun Description(title: String, description: String, showDescription: Boolean) {
    // The 0.8 alpha applies to the whole column, dimming both the title and the description.
    Column(
        modifier = Modifier.alpha(0.8f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = StilTheme.colors.foregroundPrimary,
            style = StilTheme.typography.headingMediumStrong,
        )
        // The description is capped at three lines and cut with an ellipsis, so long text cannot
        // grow the row past that height.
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

@Composable
private fun Image(
    imageUrl: String,
    selectedState: Boolean,
    horizontal: Boolean,
) {
    // The Box centres the selector icon on top of the image.
    Box(contentAlignment = Alignment.Center) {
        ImageComponent(
            imageUrl,
            modifier = if (horizontal) {
                // A fixed height with aspect ratio 1 makes the width equal that height, giving a
                // size10 square drawn at half opacity.
                Modifier
                    .height(StilTheme.dimensions.size10)
                    .aspectRatio(1f)
                    .alpha(0.5f)
            } else {
                // Here the square takes the largest size that fits the space it is given, since
                // fillMaxSize comes before aspectRatio.
                Modifier
                    .fillMaxSize()
                    .aspectRatio(1f)
                    .alpha(0.5f)
            },
        )

        // Only the drawable changes with selection; the content description stays the same in both
        // states.
        Icon(
            painter = painterResource(
                if (selectedState) {
                    R.drawable.icon_selectoractive
                } else {
                    R.drawable.icon_selectorinactive
                },
            ),
            contentDescription = stringResource(R.string.acc_action_select),
            tint = StilTheme.colors.foregroundPrimary,
        )
    }
}

/**
 * Both previews use the horizontal layout with fixed sample text, and onSelect ignores its
 * arguments.
 */
@UiModePreview
@Composable
fun PreviewProgramTitleDescriptionImageEditingCardSelected() {
    StilTheme {
        ProgramTitleDescriptionImageEditingCard(
            position = 1,
            title = "Title",
            description = "Description of program",
            imageUrl = "",
            horizontal = true,
            onSelect = { _, _ -> },
            selected = true,
        )
    }
}

/**
 * The same card as above but starting unselected, so it shows the inactive selector icon.
 */
@UiModePreview
@Composable
fun PreviewProgramTitleDescriptionImageEditingCardNotSelected() {
    StilTheme {
        ProgramTitleDescriptionImageEditingCard(
            position = 1,
            title = "Title",
            description = "Description of program",
            imageUrl = "",
            horizontal = true,
            onSelect = { _, _ -> },
            selected = false,
        )
    }
}
