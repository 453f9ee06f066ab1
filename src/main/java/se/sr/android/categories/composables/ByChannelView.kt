/*
 * Shows a full-screen scaffold whose top bar calls onBackPressed, and whose body follows the view
 * model's UI state. A Loaded state becomes a scrolling list of rows, and the Loading, Error and
 * Initial states share one centered message.
 */
package se.sr.android.categories.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import se.sr.android.categories.viewmodels.ChannelsTabViewModel
import se.sr.android.views.lists.ListItemViewData
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.RowView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.android.R

@Composable
internal fun ByChannelView(onBackPressed: () -> Unit, viewModel: ChannelsTabViewModel = viewModel()) {
    // Collects uiState only while the lifecycle is at least started, and recomposes on each new
    // value.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered outside the state branch, so the list keeps its scroll position across
    // recompositions.
    val listState = rememberLazyListState()

    // Both branches apply innerPadding so their content is not drawn under the top bar.
    Scaffold(
        containerColor = StilTheme.colors.backgroundPrimary,
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StilTopAppBar(
                title = stringResource(id = R.string.screenreader_label_by_channel),
                onBackPressed = onBackPressed
            )
        }
    ) { innerPadding ->
        when (val state = state.value) {
            is ChannelsTabViewModel.ChannelsTabState.Loaded ->
                LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding), state = listState) {
                    // Titles are the item keys, so they must be unique within content. The index
                    // becomes the row position, so the third item gets position 2.
                    state.content.forEachIndexed { index, item ->
                        item(key = item.title, contentType = item.type) {
                            // Every item must be ActionableViewData, because the cast throws for
                            // any other type.
                            RowView(
                                title = item.title,
                                position = index,
                                actionableItemViewData = (item as ListItemViewData.ActionableViewData).action
                            )
                        }
                    }
                }
            // Any other state falls through to the empty else branch and renders nothing.
            ChannelsTabViewModel.ChannelsTabState.Loading,
            ChannelsTabViewModel.ChannelsTabState.Error,
            ChannelsTabViewModel.ChannelsTabState.Initial ->
                Box(modifier = Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(id = R.string.loading_try_again),
                        style = StilTheme.typography.h4,
                        color = StilTheme.colors.foregroundPrimary,
                        textAlign = TextAlign.Center
                    )
                }
            else -> {}
        }
    }
}
