/*
 * Builds the search screen's top app bar inside BoxWithConstraints, so that its start padding can
 * depend on the width it is given.
 */
package se.sr.android.search.composables

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.FixedHeightTabTopAppBar

object `ComposableSingletons$SearchViewKt` {
    // Indents the app bar on large screens.
    internal val lambda_1: @Composable BoxWithConstraintsScope.() -> Unit = {
        val maxWidth = this.maxWidth

        val startPadding = if (maxWidth >= StilTheme.dimensions.largeScreen) {
            // A maxWidth exactly equal to largeScreen also passes the >= test and gets the size3
            // start indent.
            StilTheme.dimensions.size3
        } else {
            // Below the threshold the bar sits flush with no start padding.
            Dp(0f)
        }

        FixedHeightTabTopAppBar(
            title = stringResource(R.string.search_app_bar_title),
            modifier = Modifier.padding(start = startPadding),
        )
    }

    /**
     * This passes lambda_1 as content, which works because object vals initialise top to bottom
     * and lambda_1 is declared first; reordering them would hand in null.
     */
    internal val lambda_2: @Composable () -> Unit = {
        BoxWithConstraints(content = lambda_1)
    }
}
