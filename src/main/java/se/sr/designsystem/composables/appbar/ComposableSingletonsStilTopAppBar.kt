/*
 * Supplies one cached composable lambda that stacks three StilTopAppBar variants in a Column,
 * separated by spacers, so they show together.
 */
package se.sr.designsystem.composables.appbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import se.sr.designsystem.StilTheme

internal object `ComposableSingletons$StilTopAppBarKt` {
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        1827384004,
        false,
        @Composable {
            Column {
                // Base variant, with only a title and a no-op back handler.
                StilTopAppBar(title = "Title", onBackClicked = {})
                // The gap uses the theme's size2 dimension, so it follows StilTheme rather than a
                // fixed value.
                Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
                StilTopAppBar(title = "Title", showShareButton = true, onBackClicked = {})
                Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
                // Fullest variant, with share and cast enabled and empty cast and back handlers.
                StilTopAppBar(
                    title = "Title",
                    showShareButton = true,
                    showCastButton = true,
                    onCastClicked = {},
                    onBackClicked = {},
                )
            }
        },
    ) as @Composable () -> Unit
}
