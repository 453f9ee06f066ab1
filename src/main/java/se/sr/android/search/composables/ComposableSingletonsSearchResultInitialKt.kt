/*
 * Stores two reusable composable lambdas: a header block for a lazy list item, and a
 * SearchResultInitial call fed three fixed history strings and an empty click handler.
 */
package se.sr.android.search.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent

object `ComposableSingletons$SearchResultInitialKt` {
    /**
     * Runs as a lazy list item and emits, in this order, the resource-backed header, a divider,
     * then a spacer of the theme's size1.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        SearchHeader(title = stringResource(R.string.search_searches_header))
        DividerComponent()
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
    }

    internal val lambda_2: @Composable () -> Unit = {
        val items = listOf("search 1", "search 2", "search 3")
        SearchResultInitial(items = items, onClickHistoryItem = {})
    }
}
