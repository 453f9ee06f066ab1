/*
 * Holds one composable lambda that shows ProgramBottomSheet with fixed sample values, so the sheet
 * can be rendered without real program data.
 */
package se.sr.android.program.composables

import androidx.compose.runtime.Composable
import se.sr.android.R
import se.sr.designsystem.composables.menu.ButtonMenuAction

/**
 * The third action gets no drawable, unlike the first two, and every action and the dismiss
 * callback does nothing.
 */
val programBottomSheetLambda1 =
    @Composable {
        ProgramBottomSheet(
            title = "Sommar i P23",
            imageUrl = "placeholder",
            actions = listOf(
                ButtonMenuAction("Action 1", R.drawable.baseline_glasses_24, action = {}),
                ButtonMenuAction("Action 2", R.drawable.baseline_content_copy_24, action = {}),
                ButtonMenuAction("Action 3", action = {})
            ),
            onDismissRequest = {}
        )
    }
