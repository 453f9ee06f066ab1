/*
 * Renders a full-screen transparent layer that centers one panel holding a message and two
 * side-by-side buttons. The view keeps no state, and each button only forwards its tap to the
 * matching callback, so the caller decides what each action does.
 */
package se.sr.android.onboarding.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun ApplicationUpdateView(
    onNavigateToUpdate: () -> Unit,
    onNavigateToWeb: () -> Unit,
) {
    // The Box fills the screen with a transparent background, and Alignment.Center places the
    // wrapped panel in the middle.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        // Background comes before wrapContentSize and padding, so the secondary colour also covers
        // the padding and the panel shrinks to its children instead of filling the Box.
        Column(
            modifier = Modifier
                .background(StilTheme.colors.backgroundSecondary)
                .wrapContentSize()
                .alpha(1f)
                .padding(horizontal = StilTheme.dimensions.size3, vertical = StilTheme.dimensions.size2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.eventually_apply_for_updates_onboarding_text),
                color = StilTheme.colors.foregroundPrimary,
                textAlign = TextAlign.Center,
                style = StilTheme.typography.headingMediumStrong
            )
            // Inside a Column, this square spacer's height is what separates the text from the
            // buttons.
            Spacer(Modifier.size(StilTheme.dimensions.size4))
            Row {
                StilButton(
                    content = StilButtonContent.TextOnly(stringResource(id = R.string.update_application_message)),
                    onClick = onNavigateToUpdate,
                    size = StilButtonSize.MEDIUM,
                )
                // Inside the Row, the spacer's width is what separates the two buttons.
                Spacer(Modifier.size(StilTheme.dimensions.size2))
                StilButton(
                    content = StilButtonContent.TextOnly(stringResource(id = R.string.go_to_webbplayer_message)),
                    onClick = onNavigateToWeb,
                    size = StilButtonSize.MEDIUM,
                )
            }
        }
    }
}

/**
 * The preview passes empty lambdas, so its buttons do nothing; StilTheme wraps it because the view
 * reads its colours, dimensions and typography.
 */
@UiModePreview
@Composable
fun PreviewApplicationUpdateView() {
    StilTheme {
        ApplicationUpdateView({}, {})
    }
}
