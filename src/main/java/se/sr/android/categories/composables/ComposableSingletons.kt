@file:Suppress("ktlint:standard:property-naming")

package se.sr.android.categories.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import se.sr.android.R

/**
 * Shared composable lambdas for the search tabs view.
 */
internal object `ComposableSingletons$SearchTabsViewKt` {
    // Divider shown below the search tabs
    internal val `lambda-1`: @Composable () -> Unit = {
        val padding = dimensionResource(R.dimen.margin_size2)
        TabRowDefaults.Divider(
            modifier = Modifier.padding(horizontal = padding),
            thickness = 0.5.dp,
        )
    }
}
