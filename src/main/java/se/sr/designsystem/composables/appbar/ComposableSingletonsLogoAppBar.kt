/*
 * Keeps one reusable composable lambda that shows LogoAppBar with no arguments, built once when
 * this object is first accessed.
 */
package se.sr.designsystem.composables.appbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$LogoAppBarKt` {
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -470152436,
        false,
        @Composable {
            LogoAppBar()
        },
    ) as @Composable () -> Unit
}
