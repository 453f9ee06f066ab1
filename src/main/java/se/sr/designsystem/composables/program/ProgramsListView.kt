/*
 * Shows a screen listing programs from a StateFlow of Resource, with a top bar that switches
 * between a normal bar and an editing bar for choosing programs to delete. The collected state
 * decides whether the menu and edit buttons show, while ProgramsList gets the flow itself and
 * reports selection changes back here. Ids picked in editing mode go into a remembered set that is
 * passed to onDeletePressed and then cleared. A modal bottom sheet with the given menu actions
 * opens from the menu button. Three previews cover a filled list, an empty success and an error.
 */
package se.sr.designsystem.composables.program

import android.net.Uri
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.designsystem.composables.appbar.StilTopAppBarEditing
import se.sr.designsystem.composables.menu.BottomMenuWithActions
import se.sr.designsystem.composables.menu.ButtonMenuAction
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.program.Program
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull

@UiModePreview
@Composable
fun PreviewProgramsListView() {
    // Builds six sample programs with ids 0 to 5, so the preview shows a filled list with both top
    // bar buttons able to show.
    val example = (0..5).map {
        Program(
            id = it,
            name = "name $it",
            description = "description $it",
            imageUrl = Uri.parse("https://via.placeholder.com/150"),
            null,
            2,
            false,
            null,
            null,
            null,
            null,
            null
        )
    }
    StilTheme {
        // Default canEdit is true here, but buttonMenuActions is empty, so the edit button can
        // show and the menu button stays hidden.
        val list = MutableStateFlow(Resource.Success(example))
        ProgramsListView(
            title = "title",
            programs = list,
            onNavigate = {},
            onBackPressed = {},
            onDeletePressed = {},
            emptyViewInformation = "No Data",
            buttonMenuActions = listOf()
        )
    }
}

@UiModePreview
@Composable
fun PreviewProgramsListViewEmpty() {
    StilTheme {
        // An empty Success makes the non-empty checks in the top bar false, so neither button
        // shows whatever canEdit is.
        val list = MutableStateFlow(Resource.Success(emptyList<Program>()))
        ProgramsListView(
            title = "title",
            programs = list,
            onNavigate = {},
            onBackPressed = {},
            canEdit = false,
            onDeletePressed = {},
            emptyViewInformation = "No Data",
            buttonMenuActions = listOf()
        )
    }
}

@UiModePreview
@Composable
fun PreviewProgramsListViewFailed() {
    StilTheme {
        // Previews the Error branch, which ProgramsList renders from the same flow.
        val list = MutableStateFlow(Resource.Error<List<Program>>("no internet, or something"))
        ProgramsListView(
            title = "title",
            programs = list,
            onNavigate = {},
            onBackPressed = {},
            canEdit = false,
            onDeletePressed = {},
            emptyViewInformation = "No Data",
            buttonMenuActions = listOf()
        )
    }
}

@Composable
fun ProgramsListView(
    title: String,
    programs: StateFlow<Resource<List<Program>>>,
    onNavigate: (Int) -> Unit,
    onBackPressed: () -> Unit,
    canEdit: Boolean = true,
    onDeletePressed: (programIds: List<Int>) -> Unit,
    emptyViewInformation: String,
    buttonMenuActions: List<ButtonMenuAction>
) {
    // Collects only while the lifecycle is at least STARTED; the top bar reads this value, while
    // ProgramsList collects the flow on its own.
    val requestState by programs.collectAsStateWithLifecycle()
    val sheetState = rememberModalBottomSheetState()
    val scope: CoroutineScope = rememberCoroutineScope()
    var showBottomSheet by remember { mutableStateOf(false) }
    // A plain mutable set held across recompositions; changing it does not itself trigger
    // recomposition, and it is emptied on every exit from editing mode.
    val selected: MutableSet<Int> = remember { mutableSetOf() }
    var isEditing: Boolean by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            if (isEditing) {
                // Both callbacks leave editing mode and clear the selection, so a later edit
                // session starts with nothing chosen.
                StilTopAppBarEditing(
                    onBackPressed = {
                        isEditing = false
                        selected.clear()
                    },
                    onEditPressed = {
                        onDeletePressed(selected.toList())
                        isEditing = false
                        selected.clear()
                    },
                )
            } else {
                StilTopAppBar(
                    title = title,
                    showMenuButton = requestState.isSuccessOrNull().orEmpty()
                        .isNotEmpty() && buttonMenuActions.isNotEmpty(),
                    onMenuPressed = { showBottomSheet = true },
                    showEditButton = requestState.isSuccessOrNull().orEmpty()
                        .isNotEmpty() && canEdit,
                    onEditPressed = { isEditing = true },
                    onBackPressed = onBackPressed
                )
            }
        },
        containerColor = StilTheme.colors.backgroundPrimary
    ) { innerPadding ->

        ProgramsList(
            modifier = Modifier
                .padding(innerPadding),
            programs = programs,
            onNavigate = { onNavigate(it) },
            null,
            isEditing = isEditing,
            onSelect = { programId, selection ->
                if (selection) {
                    // ProgramsList reports each toggle with its new value; a true adds the id, and
                    // a repeated add has no effect on the set.
                    selected.add(programId)
                } else {
                    selected.remove(programId)
                }
            },
            emptyViewInformation = emptyViewInformation
        )

        // The sheet is in the composition only while this flag is true; dismissing it by gesture
        // or scrim sets the flag back to false.
        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = {
                    showBottomSheet = false
                },
                containerColor = StilTheme.colors.backgroundPrimary,
                contentWindowInsets = { WindowInsets(bottom = StilTheme.dimensions.size5) }
            ) {
                BottomMenuWithActions(
                    buttonMenuActions = buttonMenuActions,
                    modifier = Modifier
                        .padding(
                            start = StilTheme.dimensions.size2,
                            top = StilTheme.dimensions.size2,
                            end = StilTheme.dimensions.size2,
                            bottom = StilTheme.dimensions.size5,
                        ),
                    onClose = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) {
                                showBottomSheet = false
                            }
                        }
                    }
                )
            }
        }
    }
}
