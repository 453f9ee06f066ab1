/*
 * Places a StilTopAppBar with an empty title and a back action that calls onBackClicked into a
 * Scaffold with the theme's primary background, and leaves the content slot empty.
 */
package se.sr.designsystem.composables

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar

@Composable
fun LoaderViewWithTopAppBar(onBackClicked: () -> Unit) {
    Scaffold(
        topBar = {
            StilTopAppBar("", false, onBackPressed = onBackClicked)
        },
        containerColor = StilTheme.colors.backgroundPrimary,
        content = { padding ->
        },
    )
}

@Composable
@Preview
fun LoaderViewWithTopAppBarPreview() {
    StilTheme {
        LoaderViewWithTopAppBar(onBackClicked = {})
    }
}
