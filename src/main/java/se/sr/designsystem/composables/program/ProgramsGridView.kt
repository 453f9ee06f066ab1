/*
 * Shows a screen of programs with a top bar that switches between a normal mode and an editing
 * mode where items can be selected for deletion. The programs flow is collected here only to
 * decide whether the menu and edit buttons appear; the same flow is handed unchanged to
 * ProgramsGrid. Selection ids gather in a remembered set while editing, and the set is cleared
 * whenever editing ends, whether by confirming or by going back. A menu press opens a modal bottom
 * sheet of actions, which closes on dismissal or after any action finishes hiding it.
 */
package se.sr.designsystem.composables.program

import android.net.Uri

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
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
fun PreviewProgramsGridView() {
    // Builds six sample programs with ids 0 through 5, so the preview shows a populated grid.
    val programs = (0..5).map {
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
        ProgramsGridView(
            title = "title",
            programs = MutableStateFlow(Resource.Success(programs)),
            onNavigate = {},
            onNavigateExtra = {},
            extraNavigationText = "Navigate",
            onBackPressed = {},
            canEdit = false,
            onDeletePressed = {},
            emptyViewHeader = "no header",
            emptyViewInformation = "No Data",
            buttonMenuActions = emptyList()
        )
    }
}

@UiModePreview
@Composable
fun PreviewProgramsGridViewEmpty() {
    // Renders only the theme wrapper with no content, so this preview shows an empty surface.
    StilTheme { }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProgramsGridView(
    title: String,
    programs: StateFlow<Resource<List<Program>>>,
    onNavigate: (Int) -> Unit,
    onNavigateExtra: () -> Unit,
    extraNavigationText: String,
    onBackPressed: () -> Unit,
    canEdit: Boolean = true,
    onDeletePressed: (List<Int>) -> Unit,
    emptyViewHeader: String,
    emptyViewInformation: String,
    buttonMenuActions: List<ButtonMenuAction>
) {
    // Collection pauses while the lifecycle is below started, so the top bar reflects the latest
    // value once the screen becomes visible again.
    val programsState by programs.collectAsStateWithLifecycle()

    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    var showBottomSheet by remember { mutableStateOf(false) }
    // This is a plain set, not Compose state, so adding or removing ids does not recompose
    // anything; it is read only when deletion is confirmed.
    val selection = remember { mutableSetOf<Int>() }

    var isEditing by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            if (isEditing) {
                // Confirming passes a copy of the selected ids before the set is cleared, so the
                // callback keeps the ids even after the clear.
                StilTopAppBarEditing(
                    onEditPressed = {
                        onDeletePressed(selection.toList())
                        isEditing = false
                        selection.clear()
                    },
                    onBackPressed = {
                        isEditing = false
                        selection.clear()
                    }
                )
            } else {
                // If the call yields null or an empty list, the comparison with true makes hasData
                // false, so neither the menu nor the edit button appears.
                val hasData = programsState.isSuccessOrNull()?.isNotEmpty() == true
                // Editing needs both data and the caller's permission; for example, the preview
                // passes canEdit false, so its six programs show no edit button.
                val canEditWithData = hasData && canEdit
                val showMenu = hasData && buttonMenuActions.isNotEmpty()

                StilTopAppBar(
                    title = title,
                    showMenuButton = showMenu,
                    onMenuPressed = { showBottomSheet = true },
                    showEditButton = canEditWithData,
                    onEditPressed = { isEditing = true },
                    onBackPressed = onBackPressed
                )
            }
        },
        containerColor = StilTheme.colors.backgroundPrimary
    ) { innerPadding ->
        ProgramsGrid(
            modifier = Modifier.padding(innerPadding),
            programs = programs,
            onNavigate = { onNavigate(it) },
            onNavigateExtra = onNavigateExtra,
            extraNavigationText = extraNavigationText,
            null,
            isEditing = isEditing,
            onSelect = { id, selected ->
                if (selected) {
                    // A set ignores duplicates, so selecting the same id twice still deletes it
                    // once.
                    selection.add(id)
                } else {
                    selection.remove(id)
                }
            },
            emptyViewHeader = emptyViewHeader,
            emptyViewInformation = emptyViewInformation
        )

        // The sheet stays in composition only while this flag is true, so clearing the flag
        // removes it.
        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = {
                    showBottomSheet = false
                },
                containerColor = StilTheme.colors.backgroundPrimary
            ) {
                BottomMenuWithActions(
                    buttonMenuActions,
                    modifier = Modifier.padding(
                        start = StilTheme.dimensions.size2,
                        top = StilTheme.dimensions.size2,
                        end = StilTheme.dimensions.size2,
                        bottom = StilTheme.dimensions.size5
                    )
                ) {
                    // Waits for the hide animation to finish, then drops the sheet only if it
                    // actually became hidden; if the hide was interrupted and the sheet is still
                    // visible, the flag stays true.
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            showBottomSheet = false
                        }
                    }
                }
            }
        }
    }
}
