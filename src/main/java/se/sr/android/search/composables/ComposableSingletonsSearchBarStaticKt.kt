/*
 * Holds one shared composable lambda that draws SearchBarStatic with a click handler that does
 * nothing.
 */
package se.sr.android.search.composables

import androidx.compose.runtime.Composable

object `ComposableSingletons$SearchBarStaticKt` {
    internal val lambda_1: @Composable () -> Unit = {
        SearchBarStatic(onClick = {})
    }
}
