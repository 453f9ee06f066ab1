/*
 * Holds one cached composable lambda that shows StilTopAppBarEditing inside a Column, with empty
 * dismiss and confirm handlers so clicks do nothing.
 */
package se.sr.designsystem.composables.appbar

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$StilTopAppBarEditingKt` {
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        1744346204,
        false,
        @Composable {
            Column {
                StilTopAppBarEditing(onDismiss = {}, onConfirm = {})
            }
        },
    ) as @Composable () -> Unit
}
