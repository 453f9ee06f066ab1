/*
 * Keeps one reusable composable lambda that renders SearchResultEmpty with no arguments.
 */
package se.sr.android.search.composables

import androidx.compose.runtime.Composable

object `ComposableSingletons$SearchResultEmptyKt` {
    internal val lambda_1: @Composable () -> Unit = {
        SearchResultEmpty()
    }
}
