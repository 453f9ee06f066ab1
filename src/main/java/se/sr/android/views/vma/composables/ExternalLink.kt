/*
 * Renders a full-width clickable row holding two underlined pieces of text taken from string
 * resources, plus a themed preview of it. The composable keeps no state and does not act on the
 * tap itself. It only forwards the tap to the callback it is given, so the screen that places the
 * link decides what the link does.
 */
package se.sr.android.views.vma.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun ExternalLink(onClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // A tap anywhere across the full-width row, not just on the text, reaches this
                // callback.
                onClicked.invoke()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.vma_more_info_link_title_prefix),
            color = StilTheme.colors.foregroundPrimaryStatic,
            style = StilTheme.typography.headingSmallStrong.copy(textDecoration = TextDecoration.Underline)
        )
        // The start padding of size1 keeps a gap between the prefix and the title, since they are
        // two separate Text elements rather than one string.
        Text(
            text = stringResource(id = R.string.vma_more_info_link_title),
            modifier = Modifier.padding(start = StilTheme.dimensions.size1),
            color = StilTheme.colors.foregroundPrimaryStatic,
            style = StilTheme.typography.headingSmallStrong.copy(textDecoration = TextDecoration.Underline)
        )
    }
}

@AllCustomPreviews
@Composable
fun PreviewExternalLink() {
    StilTheme {
        ExternalLink(onClicked = {})
    }
}
