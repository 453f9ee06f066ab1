/*
 * Builds a full-screen personalization page: a scaffold with a titled top bar whose back action
 * goes to the caller's callback, and a body drawn by personalizationContent. HeaderText and
 * SectionText style header and body text with the theme's primary foreground color. The preview
 * wraps the screen in StilTheme so theme values resolve.
 */
package se.sr.android.mypage.personalization.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun PersonalizationView(
    onBackPressed: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StilTopAppBar(
                title = stringResource(id = com.stil.medialib.android.R.string.selected_titles_your_choice),
                onBackPressed = onBackPressed,
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary,
    ) {
        // it is the inner padding the Scaffold derives from its top bar; passing it on lets the
        // content keep clear of the bar.
        personalizationContent(it)
    }
}

@Composable
fun HeaderText(header: String) {
    Text(
        text = header,
        color = StilTheme.colors.foregroundPrimary,
        style = StilTheme.typography.headingMediumStrong,
    )
}

@Composable
fun SectionText(text: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            color = StilTheme.colors.foregroundPrimary,
            style = StilTheme.typography.bodySmall,
        )
        // The trailing size3 gap sits below every section text, so stacked SectionText calls stay
        // evenly spaced.
        Spacer(modifier = Modifier.height(StilTheme.dimensions.size3))
    }
}

@UiModePreview
@Composable
fun PreviewPersonalizationView() {
    StilTheme {
        // The empty trailing lambda is onBackPressed, so back presses in the preview do nothing.
        PersonalizationView {
        }
    }
}
