/*
 * Shows the all-programs tab. It collects the view model's UI state, converts the app bar height
 * to pixels, and passes that height with the offset callback into a nested-scroll connection.
 * Until the state is Loaded, an empty full-size Spacer holds the space. Once it is Loaded, the
 * indexed programs list is drawn with that connection attached.
 */
package se.sr.android.categories.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewmodel.compose.viewModel
import se.sr.android.categories.viewmodels.AllProgramsTabViewModel
import se.sr.android.programs.composables.ProgramsListIndexedView
import se.sr.android.ui.theme.composables.rememberNestedScrollConnection

@Composable
fun AllProgramsTab(
    onOffsetChanged: (Float) -> Unit,
    appBarHeight: Dp,
    viewModel: AllProgramsTabViewModel = viewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val density = LocalDensity.current
    // Converts dp to pixels using the current screen density; for example, 56.dp at density 2.0
    // gives 112f.
    val pixelValue = with(density) { appBarHeight.toPx() }
    val nestedScrollConnection =
        rememberNestedScrollConnection(
            onOffsetChanged,
            pixelValue,
        )

    // Keyed on Unit, so it runs once on entering composition and reports the full app bar height
    // as the starting offset. A later change to appBarHeight does not rerun it.
    LaunchedEffect(Unit) {
        onOffsetChanged(pixelValue)
    }

    when (val currentState = state) {
        AllProgramsTabViewModel.AllProgramsTabState.Loading,
        AllProgramsTabViewModel.AllProgramsTabState.Initial,
        AllProgramsTabViewModel.AllProgramsTabState.Error,
        -> {
            Spacer(modifier = Modifier.fillMaxWidth().fillMaxHeight())
        }

        is AllProgramsTabViewModel.AllProgramsTabState.Loaded -> {
            ProgramsListIndexedView(
                currentState.programsMap,
                connection = nestedScrollConnection,
            )
        }
    }
}
