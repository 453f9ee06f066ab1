/*
 * Holds one shared composable lambda that draws FixedHeightTabTopAppBar with only the title
 * "Title", built once when this object is first used.
 */
package se.sr.designsystem.composables.appbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$FixedHeightTabTopAppBarKt` {
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        927428837,
        false,
        @Composable {
            FixedHeightTabTopAppBar(title = "Title")
        },
    ) as @Composable () -> Unit
}
