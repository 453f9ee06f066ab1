/*
 * Renders programs grouped under single-character index letters as one scrolling list. Each letter
 * becomes a header that stays pinned at the top while its group scrolls beneath it, followed by
 * one row per program. A preview function builds a two-letter sample map and passes it to the
 * list. A caller may also share scroll events with a parent layout through an optional
 * nested-scroll connection.
 */
package se.sr.android.programs.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@UiModePreview
@Composable
fun PreviewProgramsListIndexedView() {
    // The map from buildMap keeps insertion order, so the 'A' group is shown above the 'B' group.
    val map = buildMap {
        put(
            'A',
            listOf(
                ProgramListItemData(
                    title = "P3 Historia",
                    description = "Maja Berglund pratar om olika saker",
                    imageUrl = "https://via.placeholder.com/150",
                    programId = 0,
                ) {},
                ProgramListItemData(
                    title = "P3 Doc",
                    description = "Adam Admasson pratar om olika saker",
                    imageUrl = "https://via.placeholder.com/150",
                    programId = 1,
                ) {},
            ),
        )
        put(
            'B',
            listOf(
                ProgramListItemData(
                    title = "B3 Historia",
                    description = "Maja Berglund pratar om olika saker",
                    imageUrl = "https://via.placeholder.com/150",
                    programId = 2,
                ) {},
                ProgramListItemData(
                    title = "B3 Doc",
                    description = "Adam Admasson pratar om olika saker",
                    imageUrl = "https://via.placeholder.com/150",
                    programId = 3,
                ) {},
            ),
        )
    }
    ProgramsListIndexedView(map)
}

@Deprecated("Use se.sr.android.ui.theme.composables.program")
@Composable
fun ProgramsListIndexedView(
    programsMap: Map<Char, List<ProgramListItemData>>,
    connection: NestedScrollConnection? = null,
) {
    // With no connection, a plain Modifier is used, so the list scrolls on its own without
    // reporting to a parent.
    LazyColumn(
        modifier = connection?.let { Modifier.nestedScroll(it) } ?: Modifier,
    ) {
        // Headers follow the map's iteration order and are never sorted here, so the caller must
        // supply the keys already ordered. A key with an empty list still gets a header but no
        // rows.
        programsMap.forEach { (char, programsList) ->
            stickyHeader {
                // The opaque background keeps rows that scroll under the pinned header from
                // showing through it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(StilTheme.colors.backgroundPrimary),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = "$char",
                        modifier = Modifier.padding(
                            PaddingValues(
                                horizontal = StilTheme.dimensions.margin2,
                                vertical = StilTheme.dimensions.margin1,
                            ),
                        ),
                        color = StilTheme.colors.foregroundPrimary,
                        style = StilTheme.typography.h4,
                    )
                }
            }
            programsList.forEach { programListItemData: ProgramListItemData ->
                item(key = programListItemData.programId) {
                    ProgramListItem(programListItemData)
                }
            }
        }
    }
}
