/*
 * Shows a list of programs as a two-column grid. The composable watches a StateFlow of Resource
 * and, on each emitted state, shows a centred loader, an empty view, the grid or an error view.
 * ProgramsGrid does all the rendering, and the three previews give it fixed MutableStateFlow
 * values for the filled, editing and empty cases. Inside the grid, isEditing picks for every item
 * either an editing card that reports through onSelect or a plain card that passes the program id
 * to onNavigate. The empty view's button reuses extraNavigationText and onNavigateExtra.
 */
package se.sr.designsystem.composables.program

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.GenericEmptyListView
import se.sr.designsystem.composables.GenericErrorView
import se.sr.designsystem.composables.LoaderView
import se.sr.core.utils.ImageUrl
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.program.Program
import se.sr.domain.util.Resource

@UiModePreview
@Composable
fun PreviewProgramsGrid() {
    // Builds four sample programs with ids 0 to 3, filling the other Program fields by position.
    // This preview and the editing one differ only in the sixth argument (1 here, 3 there) and in
    // isEditing.
    val programs = (0..3).map { number ->
        Program(
            id = number,
            name = "name $number",
            description = "description $number",
            imageUrl = Uri.parse("https://via.placeholder.com/150"),
            null,
            1,
            false,
            null,
            null,
            null,
            null,
            null,
        )
    }

    StilTheme {
        // A MutableStateFlow that already holds Success makes the preview draw the grid at once,
        // with no loading step.
        ProgramsGrid(
            programs = MutableStateFlow(Resource.Success(programs)),
            onNavigate = {},
            onNavigateExtra = {},
            extraNavigationText = "Navigate",
            isEditing = false,
            onSelect = { _, _ -> },
            emptyViewHeader = "no header",
            emptyViewInformation = "No data",
        )
    }
}

@UiModePreview
@Composable
fun PreviewProgramsGridEditing() {
    val programs = (0..3).map { number ->
        Program(
            id = number,
            name = "name $number",
            description = "description $number",
            imageUrl = Uri.parse("https://via.placeholder.com/150"),
            null,
            3,
            false,
            null,
            null,
            null,
            null,
            null,
        )
    }

    StilTheme {
        ProgramsGrid(
            programs = MutableStateFlow(Resource.Success(programs)),
            onNavigate = {},
            onNavigateExtra = {},
            extraNavigationText = "Navigate",
            isEditing = true,
            onSelect = { _, _ -> },
            emptyViewHeader = "no header",
            emptyViewInformation = "No data",
        )
    }
}

@UiModePreview
@Composable
fun PreviewProgramsGridEmpty() {
    // An empty Success list takes the GenericEmptyListView branch, so this preview shows the empty
    // state with its "Navigate" button.
    StilTheme {
        ProgramsGrid(
            programs = MutableStateFlow(Resource.Success(emptyList())),
            onNavigate = {},
            onNavigateExtra = {},
            extraNavigationText = "Navigate",
            isEditing = false,
            onSelect = { _, _ -> },
            emptyViewHeader = "no header",
            emptyViewInformation = "No data",
        )
    }
}

@Composable
fun ProgramsGrid(
    modifier: Modifier = Modifier,
    programs: StateFlow<Resource<List<Program>>>,
    onNavigate: (Int) -> Unit,
    onNavigateExtra: () -> Unit,
    extraNavigationText: String,
    connection: NestedScrollConnection? = null,
    isEditing: Boolean = false,
    onSelect: (Int, Boolean) -> Unit,
    emptyViewHeader: String,
    emptyViewInformation: String,
) {
    // Collection follows the lifecycle, and every new Resource value recomposes the when below.
    val data = programs.collectAsStateWithLifecycle()
    // The grid state is remembered before the when, so it stays in composition while a Loading or
    // Error branch is shown. A later Success can then return to the same scroll position.
    val gridState = rememberLazyGridState()

    // Initial and Loading share one branch, so both show only the loader.
    when (val resource = data.value) {
        is Resource.Initial,
        is Resource.Loading,
        -> {
            // The Box uses a fresh Modifier instead of the caller's, so the caller's modifier and
            // the nested-scroll connection apply only to the grid.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                LoaderView()
            }
        }
        is Resource.Success -> {
            // An empty list counts as its own state rather than an empty grid, and it gives the
            // user the extra navigation action instead.
            if (resource.data.isEmpty()) {
                GenericEmptyListView(
                    heading = emptyViewHeader,
                    emptyViewInformation = emptyViewInformation,
                    buttonText = extraNavigationText,
                    onClick = onNavigateExtra,
                )
            } else {
                // Nested scrolling is added only when a connection is passed; otherwise the
                // caller's modifier is used unchanged.
                val gridModifier = connection?.let { modifier.nestedScroll(it) } ?: modifier

                // Items fill two fixed columns row by row, so the four preview programs make two
                // rows of two.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = gridModifier.padding(horizontal = StilTheme.dimensions.size1),
                    state = gridState,
                ) {
                    // Each item is keyed by program.id, so ids must be unique within the list,
                    // because a repeated key makes the lazy grid fail. The key also keeps each
                    // item's state tied to its program if the list is reordered.
                    resource.data.forEach { program ->
                        item(key = program.id) {
                            if (isEditing) {
                                // The program id is passed as position, and onSelect is handed on
                                // unchanged. The image URL is rebuilt from the program's Uri
                                // string with the DEFAULT_SQUARE preset, the same as in the plain
                                // card.
                                ProgramTitleDescriptionImageEditingCard(
                                    position = program.id,
                                    title = program.name,
                                    description = program.description,
                                    imageUrl = ImageUrl.getImageUri(
                                        program.imageUrl.toString(),
                                        preset = ImageUrl.Preset.DEFAULT_SQUARE,
                                    ).toString(),
                                    onSelect = onSelect,
                                    false,
                                    false,
                                )
                            } else {
                                // The lambda forwards the Int that the card reports to onNavigate.
                                ProgramTitleDescriptionImageCard(
                                    id = program.id,
                                    title = program.name,
                                    description = program.description,
                                    imageUrl = ImageUrl.getImageUri(
                                        program.imageUrl.toString(),
                                        preset = ImageUrl.Preset.DEFAULT_SQUARE,
                                    ).toString(),
                                    onNavigate = { onNavigate(it) },
                                    false,
                                )
                            }
                        }
                    }
                }
            }
        }
        is Resource.Error -> {
            // Every error shows the same string resource, and the Error value's own content is not
            // displayed.
            GenericErrorView(stringResource(R.string.loading_message_error))
        }
    }
}
