/*
 * Shows programs grouped under letter headings, driven by a state flow of loading results.
 * ProgramsIndexedList collects the flow with lifecycle awareness and branches on the resource
 * state. An error shows a generic error view, an initial or loading state shows a centred loader,
 * and a success shows either the empty view or a lazy column. In that column each map entry
 * becomes a sticky header followed by one card per program. The preview builds two groups of three
 * programs, wraps them in a successful resource and sends them through the same path.
 */
package se.sr.designsystem.composables.program

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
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
fun PreviewProgramsIndexedList() {
    // mutableMapOf keeps insertion order, so the "A" group is listed before "B".
    val map: MutableMap<String, List<Program>> = mutableMapOf()
    // Ids 0 to 2 give names "name 0" to "name 2", so the item keys become "name 0_0", "name 1_1"
    // and "name 2_2".
    map["A"] = (0..2).map {
        Program(
            it,
            "name $it",
            "description $it",
            Uri.parse("https://via.placeholder.com/150"),
            null,
            34,
            false,
            null,
            null,
            null,
            null,
            null
        )
    }
    map["B"] = (3..5).map {
        Program(
            it,
            "name $it",
            "description $it",
            Uri.parse("https://via.placeholder.com/150"),
            null,
            45,
            false,
            null,
            null,
            null,
            null,
            null
        )
    }
    // The flow holds one fixed Success value, so the preview only ever renders the list branch.
    val programsMap = MutableStateFlow<Resource<Map<String, List<Program>>>>(Resource.Success(map))
    ProgramsIndexedList(
        programsMap = programsMap,
        onNavigate = {},
        emptyViewInformation = "Empty"
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProgramsIndexedList(
    modifier: Modifier = Modifier,
    programsMap: StateFlow<Resource<Map<String, List<Program>>>>,
    onNavigate: (programId: Int) -> Unit,
    connection: NestedScrollConnection? = null,
    emptyViewInformation: String
) {
    // The flow is collected only while the lifecycle is at least started, and each new value
    // recomposes the branch below.
    val feed by programsMap.collectAsStateWithLifecycle()
    // Attach the optional nested scroll connection to the list
    val listModifier = if (connection != null) modifier.nestedScroll(connection) else modifier

    // Copying the delegated state into a local val lets the Success branch smart-cast and read
    // it.data.
    when (val it = feed) {
        is Resource.Error -> {
            GenericErrorView(text = stringResource(R.string.loading_message_error))
        }
        is Resource.Initial,
        is Resource.Loading -> {
            // The loader uses a fresh Modifier, so the caller's modifier and the nested scroll
            // connection only affect the list branch.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoaderView()
            }
        }
        is Resource.Success -> {
            // An empty map shows the empty view. A map whose keys all hold empty lists still
            // reaches the column and shows headers with no items below them.
            if (it.data.isEmpty()) {
                GenericEmptyListView(emptyViewInformation = emptyViewInformation)
            } else {
                // Headers appear in the map's own iteration order, because nothing here sorts the
                // keys.
                LazyColumn(
                    listModifier,
                    content = {
                        it.data.forEach { (firstCharacter, programs) ->
                            stickyHeader {
                                // The opaque background keeps items that scroll under the pinned
                                // header from showing through it.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(StilTheme.colors.backgroundPrimary),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Text(
                                        text = firstCharacter,
                                        modifier = Modifier.padding(
                                            PaddingValues(
                                                horizontal = StilTheme.dimensions.margin2,
                                                vertical = StilTheme.dimensions.margin1
                                            )
                                        ),
                                        color = StilTheme.colors.foregroundPrimary,
                                        style = StilTheme.typography.headingMedium
                                    )
                                }
                            }

                            programs.forEach {
                                // Keys join name and id, so id 3 named "name 3" gets "name 3_3".
                                // Two programs with the same name and id would give a duplicate
                                // key, which LazyColumn rejects.
                                item(
                                    key = it.name + "_" + it.id
                                ) {
                                    // The Uri is turned into a string, resolved with the square
                                    // thumbnail preset, and the result is turned back into a
                                    // string for the card.
                                    ProgramTitleDescriptionImageCard(
                                        id = it.id,
                                        title = it.name,
                                        description = it.description,
                                        imageUrl = ImageUrl.getImageUri(
                                            it.imageUrl.toString(),
                                            ImageUrl.Preset.THUMB_SQUARE
                                        ).toString(),
                                        onNavigate,
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
