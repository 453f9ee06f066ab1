/*
 * Builds the transcript screen's centred top app bar with a fixed title and a back arrow that
 * calls onBackPressed. The container colour defaults to the theme's primary background, but a
 * caller can override it.
 */
package se.sr.android.player.transcript.composables

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.R

@Composable
internal fun TranscriptTopAppBar(
    onBackPressed: () -> Unit,
    containerColor: Color = StilTheme.colors.backgroundPrimary,
) {
    // Only the container colour is overridden here. The bar's other colours keep their
    // TopAppBarDefaults values.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor
    )
    CenterAlignedTopAppBar(

        title = {
            Text(
                stringResource(R.string.title_transcript),
                style = StilTheme.typography.headingMediumStrong
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // The tint is set explicitly so the arrow uses the theme's foregroundPrimary
                // instead of the IconButton's content colour.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    tint = StilTheme.colors.foregroundPrimary,
                    contentDescription = "Back"
                )
            }
        },
        colors = topAppBarColors
    )
}

@UiModePreview
@Composable
private fun PreviewTranscriptTopAppBar() {
    StilTheme {
        // Passes an empty back handler, because nothing navigates in a preview.
        TranscriptTopAppBar(onBackPressed = {})
    }
}
