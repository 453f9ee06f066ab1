/*
 * Renders a list of programs from a state flow of Resource values. Depending on the current state
 * it shows an error view, a centered loader, an empty-list view or a lazy column of program cards.
 * A single flag picks plain navigation cards or selectable editing cards for every item. Three
 * previews feed the same composable fixed flows: four programs, the same four in editing mode, and
 * an empty list.
 */
package se.sr.designsystem.composables.program

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
internal fun PreviewProgramsList() {
    // The range 0..3 is inclusive, so the preview list holds four programs with ids 0 through 3.
    val data = (0..3).map {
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
    StilTheme {
        ProgramsList(
            programs = MutableStateFlow(Resource.Success(data)),
            onNavigate = {},
            onSelect = { _, _ -> },
            emptyViewInformation = "No data",
        )
    }
}

@UiModePreview
@Composable
internal fun PreviewProgramsListEditing() {
    // Same four programs as the first preview apart from one constructor argument, rendered with
    // isEditing set to true.
    val data = (0..3).map {
        Program(
            it,
            "name $it",
            "description $it",
            Uri.parse("https://via.placeholder.com/150"),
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
        ProgramsList(
            programs = MutableStateFlow(Resource.Success(data)),
            onNavigate = {},
            isEditing = true,
            onSelect = { _, _ -> },
            emptyViewInformation = "No data",
        )
    }
}

@UiModePreview
@Composable
internal fun PreviewProgramsListEmpty() {
    StilTheme {
        // An empty successful list takes the empty-view branch rather than the loader, so the
        // given text is what appears.
        ProgramsList(
            programs = MutableStateFlow(Resource.Success(data = listOf<Program>())),
            onNavigate = {},
            emptyViewInformation = "No data",
            onSelect = { _, _ -> },
        )
    }
}

/**
 * onNavigate is only invoked from the plain cards and onSelect only from the editing cards, so
 * which callback fires depends on isEditing. modifier reaches the list alone; the error, loader
 * and empty views are built without it.
 */
@Composable
fun ProgramsList(
    modifier: Modifier = Modifier,
    programs: StateFlow<Resource<List<Program>>>,
    onNavigate: (id: Int) -> Unit,
    connection: NestedScrollConnection? = null,
    isEditing: Boolean = false,
    onSelect: (id: Int, isSelected: Boolean) -> Unit,
    emptyViewInformation: String,
) {
    // Collection follows the lifecycle, so new emissions are only picked up while the owner is at
    // least started; each one recomposes and re-runs the when below.
    val programsState by programs.collectAsStateWithLifecycle()
    // Remembered outside the when, so the same scroll state object survives switches between
    // loading and success states.
    val listState = rememberLazyListState()

    // Initial and Loading share the loader, and every Error shows the same fixed message whatever
    // it carries.
    when (val state = programsState) {
        is Resource.Error -> GenericErrorView(text = stringResource(id = R.string.loading_message_error))
        is Resource.Initial, is Resource.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoaderView()
            }
        }
        is Resource.Success -> {
            if (state.data.isEmpty()) {
                GenericEmptyListView(emptyViewInformation = emptyViewInformation)
            } else {
                // Nested scrolling is attached only when a connection is supplied; otherwise the
                // caller's modifier is used unchanged.
                val listModifier = connection?.let {
                    modifier.nestedScroll(connection)
                } ?: modifier
                LazyColumn(
                    modifier = listModifier,
                    state = listState
                ) {
                    state.data.forEach {
                        // Keys must be unique within the column: a program named "name 2" with id
                        // 2 gets the key "name 2_2", and two programs sharing both name and id
                        // would produce the same key, which LazyColumn rejects at runtime.
                        item(key = it.name + "_" + it.id) {
                            if (isEditing) {
                                // The program id is passed as the position, and onSelect is
                                // forwarded unchanged with its (id, isSelected) signature.
                                ProgramTitleDescriptionImageEditingCard(
                                    position = it.id,
                                    title = it.name,
                                    description = it.description,
                                    imageUrl = ImageUrl.getImageUri(it.imageUrl.toString(), ImageUrl.Preset.THUMB_SQUARE).toString(),
                                    onSelect = onSelect,
                                    false,
                                )
                            } else {
                                // The stored image Uri is turned into a string, rewritten by
                                // ImageUrl to the square thumbnail preset, then passed on as a
                                // string.
                                ProgramTitleDescriptionImageCard(
                                    id = it.id,
                                    title = it.name,
                                    description = it.description,
                                    imageUrl = ImageUrl.getImageUri(it.imageUrl.toString(), ImageUrl.Preset.THUMB_SQUARE).toString(),
                                    onNavigate = { id -> onNavigate(id) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
