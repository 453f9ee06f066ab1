/*
 * Holds one stored composable lambda that, when invoked, draws ScrollableAppBar with its default
 * arguments.
 */
package se.sr.android.categories

import androidx.compose.runtime.Composable
import se.sr.android.categories.composables.ScrollableAppBar

object `ComposableSingletons$CategoriesFragmentKt` {
    internal var `lambda-1`: @Composable () -> Unit = {
        ScrollableAppBar()
    }
}
