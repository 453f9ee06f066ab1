/*
 * Holds one shared composable lambda that draws SearchFooter with an empty click handler.
 */
package se.sr.android.search.composables

import androidx.compose.runtime.Composable

object `ComposableSingletons$SearchFooterKt` {
    internal val lambda_1: @Composable () -> Unit = {
        SearchFooter(onClick = {})
    }
}
