/*
 * Holds one lazy list item lambda that shows a loader centred both ways inside the whole viewport
 * of the enclosing list.
 */
package se.sr.android.search.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.composables.LoaderView

object `ComposableSingletons$SearchResultSuccessKt` {
    /**
     * fillParentMaxSize sizes the column to the parent list rather than to its content, so the
     * loader lands mid-screen even when it is the only item.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillParentMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoaderView(message = stringResource(R.string.loading_view_spinner))
        }
    }
}
