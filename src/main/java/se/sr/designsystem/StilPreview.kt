package se.sr.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Frame for previews: the content in a StilTheme, on the theme's primary background, inset by
 * padding.
 */
@Composable
fun StilPreview(
    padding: Dp = 16.dp,
    content: @Composable () -> Unit,
) {
    StilTheme {
        Box(
            modifier = Modifier
                .background(StilTheme.colors.backgroundPrimary)
                .padding(padding),
        ) {
            content()
        }
    }
}
