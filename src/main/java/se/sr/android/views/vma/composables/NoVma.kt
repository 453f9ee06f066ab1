/*
 * Shows a fixed message from string resources on a black, full-width band that is only as tall as
 * its text, plus a themed preview. It takes no parameters and holds no state.
 */
package se.sr.android.views.vma.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun NoVma() {
    // Because of wrapContentHeight, the black background grows with the text and its padding
    // instead of filling the parent's height, and TopCenter pins the text to the top middle.
    Box(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopCenter
    ) {
        Text(
            text = stringResource(id = R.string.no_vma_error_message),
            modifier = Modifier.padding(
                horizontal = StilTheme.dimensions.size2,
                vertical = StilTheme.dimensions.size3
            ),
            color = StilTheme.colors.foregroundPrimaryStatic,
            style = StilTheme.typography.headingLarge
        )
    }
}

@AllCustomPreviews
@Composable
fun PreviewNoVma() {
    // The preview wraps the composable in StilTheme because its colors, typography and dimensions
    // are all read from that theme.
    StilTheme {
        NoVma()
    }
}
