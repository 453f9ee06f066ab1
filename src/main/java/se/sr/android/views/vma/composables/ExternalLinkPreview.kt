/*
 * Renders ExternalLink in two IDE previews, one with light and one with dark uiMode, inside a Box
 * filled with the importantStatic theme colour and aligned to the top start.
 */
package se.sr.android.views.vma.composables

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import se.sr.designsystem.StilTheme

@Composable
@Preview(name = "Light Mode", backgroundColor = 0x82869A.toLong(), showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Portrait Dark Mode", backgroundColor = 0x82869A.toLong(), showBackground = false, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun ExternalLinkPreview() {
    Box(
        Modifier.background(StilTheme.colors.importantStatic),
        contentAlignment = Alignment.TopStart,
    ) {
        // The empty trailing lambda fills ExternalLink's last parameter, so invoking it does
        // nothing here.
        ExternalLink {

        }
    }
}
