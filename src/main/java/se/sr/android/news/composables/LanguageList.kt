/*
 * Renders a screen that lists titled entries from a state flow, with each row running its own
 * click callback, under a top bar with a back action. The flow's Resource state picks the body: a
 * centred loader while initial or loading, a padded lazy list on success, and a generic error
 * message on failure. A preview feeds it a fixed two-entry success state.
 */
package se.sr.android.news.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.GenericErrorView
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.designsystem.composables.listitems.NavigationRow
import se.sr.domain.util.Resource
import se.sr.android.news.R

/**
 * Each pair is a row title and the action run when that row is tapped; an empty success list gives
 * an empty column.
 */
@Composable
fun LanguageList(
    itemsState: StateFlow<Resource<List<Pair<String, () -> Unit>>>>,
    onBackPressed: () -> Unit
) {
    Scaffold(
        topBar = {
            StilTopAppBar(
                title = stringResource(id = R.string.app_name),
                onBackPressed = onBackPressed
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary
    ) { paddingValues ->
        itemsState.collectAsStateWithLifecycle().value.let {
            // The state is read through collectAsStateWithLifecycle, so the body recomposes on
            // each new Resource and collection pauses while the lifecycle is below started.
            when (it) {
                is Resource.Initial, is Resource.Loading -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    LoaderView()
                }

                is Resource.Success -> LazyColumn(
                    modifier = Modifier
                        .padding(
                            start = StilTheme.dimensions.size2,
                            top = paddingValues.calculateTopPadding(),
                            end = StilTheme.dimensions.size2,
                            bottom = paddingValues.calculateBottomPadding()
                        ),
                ) {
                    // The scaffold's top and bottom padding keep rows clear of the app bar, and
                    // the sides use the theme spacing; rows follow list order.
                    for ((title, onClick) in it.data) {
                        item {
                            NavigationRow(primaryText = title, onClick = onClick)
                        }
                    }
                }

                is Resource.Error -> GenericErrorView(text = stringResource(id = R.string.generic_error_message))
            }
        }
    }
}

@PreviewLightDark
@Composable
fun PreviewLanguageList() {
    // The theme wrapper lets the colours and dimensions resolve in the preview, and its click
    // callbacks do nothing.
    StilTheme {
        LanguageList(
            itemsState = MutableStateFlow(Resource.Success(listOf("English" to {}, "Svenska" to {}))),
            onBackPressed = {}
        )
    }
}
