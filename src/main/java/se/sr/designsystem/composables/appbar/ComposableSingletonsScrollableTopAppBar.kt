/*
 * Provides one cached composable lambda that renders ScrollableTopAppBar with a sample title and a
 * fixed visibility flow.
 */
package se.sr.designsystem.composables.appbar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$ScrollableTopAppBarKt` {
    val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        1129886209,
        false,
        @Composable {
            // The mutable flow is dropped right after asStateFlow, so nothing can change it and
            // the bar always reads 64.0f.
            ScrollableTopAppBar(
                title = "Title",
                isTopAppBarVisible = MutableStateFlow(64.0f).asStateFlow(),
            )
        },
    ) as @Composable () -> Unit
}
