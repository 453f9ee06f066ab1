/*
 * Shows a program's image and title above a divider and a menu of actions inside a modal bottom
 * sheet, with a themed preview. The caller supplies the title, image URL, actions and one dismiss
 * callback. That callback goes both to the sheet's own dismissal and to the menu's close, so
 * either path ends in the same handler. No state is held here.
 */
package se.sr.android.program.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.designsystem.composables.ImageComponent
import se.sr.designsystem.composables.menu.BottomMenuWithActions
import se.sr.designsystem.composables.menu.ButtonMenuAction
import se.sr.android.ui.theme.util.UiModePreview

/**
 * The preview needs the StilTheme wrapper because ProgramBottomSheet reads its colors, dimensions
 * and typography from it.
 */
@Composable
@UiModePreview
fun PreviewProgramBottomSheet() {
    StilTheme {
        ProgramBottomSheet(
            title = "Melodifestivalen",
            imageUrl = "",
            actions = listOf(),
            onDismissRequest = {},
        )
    }
}

@Composable
fun ProgramBottomSheet(
    title: String,
    imageUrl: String,
    actions: List<ButtonMenuAction>,
    onDismissRequest: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        containerColor = StilTheme.colors.backgroundPrimary,
    ) {
        Column(
            modifier = Modifier.padding(
                start = StilTheme.dimensions.size2,
                end = StilTheme.dimensions.size2,
                bottom = StilTheme.dimensions.size5,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The column's padding has no top edge, so this spacer supplies the gap above the
            // header row.
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // requiredSize gives the image a fixed size7 square even under tighter row
                // constraints, and Crop fills that square without letterboxing.
                ImageComponent(
                    imageUrl = imageUrl,
                    modifier = Modifier.requiredSize(StilTheme.dimensions.size7),
                    contentScale = ContentScale.Crop,
                    drawable = R.drawable.placeholder_bild,
                )

                Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))

                // weight(1f) gives the title the row width left after the image and spacer. A long
                // title wraps to two lines and is then ellipsized instead of pushing the image
                // aside.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    color = StilTheme.colors.foregroundPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = StilTheme.typography.headingLargeStrong,
                )
            }

            Spacer(modifier = Modifier.size(StilTheme.dimensions.size4))

            DividerComponent()

            // onClose reuses onDismissRequest, so closing from the menu and dismissing the sheet
            // reach the same handler.
            BottomMenuWithActions(
                buttonMenuActions = actions,
                onClose = onDismissRequest,
            )
        }
    }
}
