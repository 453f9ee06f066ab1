package se.sr.android.search.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent

@PreviewLightDark
@Composable
private fun PreviewSearchFooter() = StilTheme {
    SearchFooter(text = "Footer text") {}
}

/**
 * A footer composable for the search screen.
 *
 * @param modifier The [Modifier] to apply styling or behavior.
 * @param text The text to display in the footer.
 * @param onClick A callback that is triggered when the footer is clicked.
 */
@Composable
fun SearchFooter(modifier: Modifier = Modifier, text: String = stringResource(R.string.search_footer_text), onClick: () -> Unit) {
    // Clickable wraps the caller's modifier, so the whole column is the tap target, including both
    // spacers and the divider.
    Column(modifier = modifier.clickable { onClick() }, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Equal spacers above and below keep the text centered between the content above and the
        // divider.
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
        Text(text = text, modifier = Modifier.fillMaxWidth(), color = StilTheme.colors.foregroundSecondary,
            textAlign = TextAlign.Center, style = StilTheme.typography.bodyMedium)
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
        // The divider is the last child, so it always closes the footer regardless of text length.
        DividerComponent()
    }
}
