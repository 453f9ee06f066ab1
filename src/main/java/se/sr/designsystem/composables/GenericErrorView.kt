/*
 * Shows one error message centred in all the space it is given, using the theme's primary
 * foreground colour and medium heading style. The preview wraps it in StilTheme, which supplies
 * those values.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun GenericErrorView(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The Box fills the area after the caller's modifier, so the text is centred within the whole
    // area rather than only its own size.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = StilTheme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = StilTheme.typography.headingMedium,
        )
    }
}

@AllCustomPreviews
@Composable
fun GenericErrorViewPreview() {
    StilTheme {
        GenericErrorView(text = "For example an error message")
    }
}
