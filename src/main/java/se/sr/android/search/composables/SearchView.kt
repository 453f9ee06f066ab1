/*
 * Renders the search landing screen as one vertically scrolling column: a static search bar, fixed
 * navigation rows, one row per genre, an optional grid of program categories and a closing group
 * of access rows. Taps on the search bar, rows and cells are reported upward as SearchViewAction
 * values through onAction, so navigation stays with the caller. Screen width, measured by
 * BoxWithConstraints, picks the grid's column count and the paddings. A private preview feeds it
 * five sample categories and no genres.
 */
package se.sr.android.search.composables

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.R
import se.sr.android.search.SearchViewAction
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.listitems.HeaderRow
import se.sr.designsystem.composables.listitems.NavigationRow
import se.sr.designsystem.composables.program.ProgramCategoryCell
import se.sr.domain.models.Image
import se.sr.domain.models.Size
import se.sr.domain.models.article.Genre
import se.sr.domain.models.program.ProgramCategory

/**
 * Takes flows rather than lists and collects both with collectAsStateWithLifecycle, so collection
 * follows the lifecycle and each new emission recomposes the screen.
 */
@Composable
fun SearchView(
    genreList: StateFlow<List<Genre>>,
    programCategories: StateFlow<List<ProgramCategory>>,
    onAction: (action: SearchViewAction) -> Unit
) {
    // Kept as a State object and read through value further down, while genres is unwrapped at
    // once; both are read during this composition, so either flow changing triggers recomposition.
    val programCategoriesState = programCategories.collectAsStateWithLifecycle()
    val genres = genreList.collectAsStateWithLifecycle().value

    Scaffold { innerPadding ->
        BoxWithConstraints {
            // Breakpoints are checked widest first. A width at or above largeScreen gives 4
            // columns with size5 side padding and size2 spacing, at or above mediumScreen 3
            // columns with size2 and size1, and anything narrower 2 columns with size2 and size1.
            val (numberOfColumns, screenPadding, itemSpacingPadding) = when {
                maxWidth >= StilTheme.dimensions.largeScreen -> Triple(
                    4,
                    StilTheme.dimensions.size5,
                    StilTheme.dimensions.size2,
                )

                maxWidth >= StilTheme.dimensions.mediumScreen -> Triple(
                    3,
                    StilTheme.dimensions.size2,
                    StilTheme.dimensions.size1,
                )

                else -> Triple(2, StilTheme.dimensions.size2, StilTheme.dimensions.size1)
            }

            // Top and bottom insets come from the Scaffold while the sides use the width-dependent
            // screenPadding; the padding sits before verticalScroll, so the content scrolls inside
            // the padded area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = StilTheme.colors.backgroundPrimary)
                    .padding(
                        top = innerPadding.calculateTopPadding(),
                        start = screenPadding,
                        end = screenPadding,
                        bottom = innerPadding.calculateBottomPadding()
                    )
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SearchBarStatic(
                    onSearchClicked = {
                        onAction.invoke(SearchViewAction.Search)
                    }
                )

                HeaderRow(text = stringResource(id = R.string.feature_content_header))

                NavigationRow(
                    primaryText = stringResource(id = R.string.feature_content_latest_news),
                    onClick = {
                        onAction.invoke(SearchViewAction.LatestNews)
                    }
                )

                NavigationRow(
                    primaryText = stringResource(id = R.string.feature_content_news_in_other_languages),
                    onClick = {
                        onAction.invoke(SearchViewAction.NewsInOtherLanguages)
                    }
                )

                NavigationRow(
                    primaryText = stringResource(id = R.string.feature_content_local_news),
                    onClick = {
                        onAction.invoke(SearchViewAction.LocalNews)
                    }
                )

                // Adds one row per genre in list order, and each tap carries that genre object; an
                // empty list adds nothing.
                genres.forEach {
                    NavigationRow(
                        primaryText = it.title,
                        onClick = {
                            onAction.invoke(SearchViewAction.GenreItem(genre = it))
                        }
                    )
                }

                // The whole category section, header included, is left out when there are no
                // categories.
                if (programCategoriesState.value.isNotEmpty()) {
                    HeaderRow(text = stringResource(id = R.string.common_category))

                    // Pad the last row with empty cells so every row has the same number of columns
                    val remainingSquares = remember(programCategoriesState.value, numberOfColumns) {
                        (numberOfColumns - programCategoriesState.value.size % numberOfColumns) % numberOfColumns
                    }

                    // Example: five categories in 3 columns give 5 % 3 = 2, then (3 - 2) % 3 = 1
                    // null appended, six cells in two full rows. The outer modulo turns a full
                    // last row into zero padding, since six categories give (3 - 0) % 3 = 0. Both
                    // values are remembered and recomputed when either the list or the column
                    // count changes.
                    val listOfCategories: List<ProgramCategory?> = remember(programCategoriesState.value, numberOfColumns) {
                        programCategoriesState.value + List<ProgramCategory?>(remainingSquares) { null }
                    }

                    // Because of the null padding, chunked yields rows that all hold exactly
                    // numberOfColumns entries.
                    listOfCategories.chunked(size = numberOfColumns).forEach {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            it.forEach { programCategory ->
                                if (programCategory == null) {
                                    // A null placeholder takes the same weight 1f as a real cell,
                                    // so cells in a short last row keep the width of cells in full
                                    // rows.
                                    Spacer(
                                        modifier = Modifier.weight(1f)
                                    )
                                } else {

                                    ProgramCategoryCell(
                                        modifier = Modifier.weight(1f),
                                        name = programCategory.name,
                                        image = programCategory.image,
                                        onClick = {
                                            onAction.invoke(
                                                SearchViewAction.ProgramCategoryItem(
                                                    programCategory = programCategory
                                                )
                                            )
                                        }
                                    )
                                }
                                // Follows every cell, including the last in a row, so each row
                                // ends with a fixed gap; this spacer has no weight and stays at
                                // itemSpacingPadding while the weighted cells share the remaining
                                // width.
                                Spacer(modifier = Modifier.size(itemSpacingPadding))
                            }
                        }
                        // Inside the Column this square spacer adds a vertical gap of
                        // itemSpacingPadding below each row.
                        Spacer(modifier = Modifier.size(itemSpacingPadding))
                    }
                }

                // The access rows are shown whether or not the category section appears.
                HeaderRow(text = stringResource(id = R.string.feature_content_access_content))

                NavigationRow(
                    primaryText = stringResource(id = R.string.feature_episodes_ao),
                    onClick = {
                        onAction.invoke(SearchViewAction.AO)
                    }
                )

                NavigationRow(
                    primaryText = stringResource(id = R.string.feature_episodes_after_channel),
                    onClick = {
                        onAction.invoke(SearchViewAction.AfterChannel)
                    }
                )

                NavigationRow(
                    primaryText = stringResource(id = R.string.feature_episodes_from_archive),
                    onClick = {
                        onAction.invoke(SearchViewAction.FromArchive)
                    }
                )
            }
        }
    }
}

/**
 * Renders in light and dark themes across preset screen sizes, so the breakpoints can be seen;
 * with five categories the padding adds 1 empty cell at 2 or 3 columns and 3 at 4 columns.
 */
@PreviewLightDark
@PreviewScreenSizes
@Composable
private fun SearchViewPreview() {
    val size = Size(width = 512, height = 512)
    val imageUrl = Uri.parse("https://static-cdn.media.example/images/5343/9ecdb219-02f7-42d9-8610-dc8ff704dc9d.jpg?preset=512x512")
    val variant = Image.Variant(
        url = imageUrl,
        size = size,
    )
    val image = Image(photographer = null, variants = listOf(variant))
    // The range 0..4 is inclusive, giving five categories that share one image.
    val domainProgramCategories = (0..4).map {
        ProgramCategory(
            id = it,
            name = "Name $it",
            image = image,
        )
    }

    StilTheme {
        SearchView(
            genreList = MutableStateFlow(emptyList()),
            programCategories = MutableStateFlow(domainProgramCategories),
            onAction = { }
        )
    }
}
