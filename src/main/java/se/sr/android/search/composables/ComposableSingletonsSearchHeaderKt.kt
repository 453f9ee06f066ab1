/*
 * Keeps a single composable lambda that renders SearchHeader with one fixed title string.
 */
package se.sr.android.search.composables

import androidx.compose.runtime.Composable

object `ComposableSingletons$SearchHeaderKt` {
    internal val lambda_1: @Composable () -> Unit = {
        SearchHeader(title = "Kanaler (2 träffar)")
    }
}
