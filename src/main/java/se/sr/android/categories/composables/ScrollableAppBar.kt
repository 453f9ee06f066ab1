/*
 * Shows a header row whose height follows a pixel value published by SearchTabsViewModel, with the
 * view model's title pinned to its bottom edge. The height is collected as Compose state,
 * converted to dp and animated. Each change therefore glides to the new size instead of jumping.
 * Without an explicit argument, the view model comes from the nearest ViewModelStoreOwner, so
 * callers in the same scope share one instance.
 */
package se.sr.android.categories.composables

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import se.sr.android.R
import se.sr.android.categories.viewmodels.SearchTabsViewModel
import se.sr.android.ui.theme.H1 as h1

/**
 * A header in a collapsing fashion
 */
@Composable
fun ScrollableAppBar(
    viewModel: SearchTabsViewModel = viewModel()
) {
    // Recomposes this bar every time the view model emits a new height, given in raw pixels.
    val appBarHeightPx by viewModel.appBarHeight.collectAsState()
    // Pixels become dp through the current screen density, so 300px at density 2.0 gives 150dp.
    // The result is animated, so each recomposition reads a value that is still moving toward the
    // latest target.
    val appBarHeight = with(LocalDensity.current) {
        animateDpAsState(
            appBarHeightPx.toDp()
        ).value
    }
    // Bottom alignment keeps the title at the lower edge while the row's height shrinks or grows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(appBarHeight)
            .background(colorResource(id = R.color.background_primary)),
        verticalAlignment = Alignment.Bottom
    ) {
        // A single line with an ellipsis keeps a long title from wrapping and pushing past the
        // animated height.
        Text(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.margin_size2))
                .wrapContentHeight()
                .fillMaxWidth(),
            text = viewModel.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = h1.copy(color = colorResource(id = R.color.foreground_primary))
        )
    }
}
