/*
 * Shows programs grouped under string keys on a full-size screen with a top app bar, plus a themed
 * preview that feeds it sample data. The screen hands the data flow, navigation callback, optional
 * nested-scroll connection and empty-view text to ProgramsIndexedList. It pads that list by the
 * Scaffold's inner padding so the list sits below the bar.
 */
package se.sr.designsystem.composables.program

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.program.Program
import se.sr.domain.util.Resource

@UiModePreview
@Composable
fun PreviewProgramsIndexedListView() {
    // Each key is a group label and maps to the programs listed under it.
    val programsMap: MutableMap<String, List<Program>> = mutableMapOf()
    programsMap["A"] = (0..2).map {
        Program(
            it,
            "name $it",
            "description $it",
            Uri.parse("https://via.placeholder.com/150"),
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
    // Ids 3 to 5 follow on from group A's 0 to 2, so no id repeats across the two groups.
    programsMap["B"] = (3..5).map {
        Program(
            it,
            "name $it",
            "description $it",
            Uri.parse("https://via.placeholder.com/150"),
            null,
            2,
            false,
            null,
            null,
            null,
            null,
            null,
        )
    }
    StilTheme {
        // The flow already holds a Success value and is never updated, so the preview always shows
        // the filled list.
        ProgramsIndexedListView(
            title = "title",
            programsMap = MutableStateFlow(Resource.Success(programsMap)),
            onNavigate = {},
            onBackPressed = {},
            emptyViewInformation = "empty",
        )
    }
}

/**
 * Only title and onBackPressed go to the top bar; every other parameter is passed unchanged to
 * ProgramsIndexedList, and connection stays null unless a caller supplies one.
 */
@Composable
fun ProgramsIndexedListView(
    title: String,
    programsMap: StateFlow<Resource<Map<String, List<Program>>>>,
    onNavigate: (Int) -> Unit,
    onBackPressed: () -> Unit,
    connection: NestedScrollConnection? = null,
    emptyViewInformation: String,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = StilTheme.colors.backgroundPrimary,
        topBar = {
            StilTopAppBar(
                title = title,
                onBackPressed = onBackPressed,
            )
        },
    ) { innerPadding ->
        ProgramsIndexedList(
            programsMap = programsMap,
            onNavigate = onNavigate,
            modifier = Modifier.padding(innerPadding),
            connection = connection,
            emptyViewInformation = emptyViewInformation,
        )
    }
}
