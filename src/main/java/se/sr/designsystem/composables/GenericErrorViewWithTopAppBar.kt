/*
 * Shows GenericErrorView under a Material 3 Scaffold whose top bar is a StilTopAppBar with an
 * empty title, wired to the back callback, on the theme's primary background; a preview renders it
 * in StilTheme.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar

@Composable
fun GenericErrorViewWithTopAppBar(
    text: String,
    onBackClicked: () -> Unit,
) {
    // The Scaffold's content padding is applied to the error view so it is laid out below the top
    // bar instead of underneath it.
    Scaffold(
        topBar = {
            StilTopAppBar(
                "",
                false,
                onBackPressed = onBackClicked,
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary,
    ) { padding ->
        GenericErrorView(
            text = text,
            modifier = Modifier.padding(padding),
        )
    }
}

@Preview
@Composable
fun GenericErrorViewWithTopAppBarPreview() {
    StilTheme {
        GenericErrorViewWithTopAppBar(
            text = "Tyvärr finns det inga sändningar tillgängliga",
            onBackClicked = {},
        )
    }
}
