/*
 * Renders a screen of programs grouped under headings, with an optional carousel of program cards
 * above them, plus previews that feed it fixed data. ProgramsGroupCollectionView collects two
 * StateFlows of Resource values and, on each recomposition, chooses between an error view, a
 * full-screen loader and a LazyColumn. The caller owns the flows and the navigation callbacks,
 * which only receive the tapped Program or ProgramCard. In the list the carousel comes first, then
 * each map entry becomes a sticky heading followed by one card per program. The two standalone
 * composables at the end reproduce the error and loader branches on their own for preview.
 */
package se.sr.android.programs.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.GenericErrorView
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.designsystem.composables.program.ProgramTitleDescriptionImageCard
import se.sr.core.utils.ImageUrl
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.program.Program
import se.sr.domain.models.program.ProgramCard
import se.sr.domain.models.program.ProgramCardCollection
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull

/**
 * Builds its result from the latest value of both flows, so any emission from either re-runs the
 * branch choice below; the title goes only to the top bar and onBackPressed only to its back
 * action.
 */
@Composable
internal fun ProgramsGroupCollectionView(
    title: String,
    programsCollectionCarousel: StateFlow<Resource<ProgramCardCollection>>,
    programsGroupMap: StateFlow<Resource<Map<String, List<Program>>>>,
    onNavigateProgram: (Program) -> Unit,
    onNavigateProgramCard: (ProgramCard) -> Unit,
    onBackPressed: () -> Unit,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and
    // reading .value during composition makes each new emission recompose this function.
    val programsCollectionCarouselState = programsCollectionCarousel.collectAsStateWithLifecycle().value
    val programsMapState = programsGroupMap.collectAsStateWithLifecycle().value

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StilTopAppBar(
                title = title,
                onBackPressed = onBackPressed,
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary,
    ) { innerPadding: PaddingValues ->
        val isCarouselEmpty =
            programsCollectionCarouselState !is Resource.Success ||
                programsCollectionCarouselState.data.programCards.isEmpty()
        // A source counts as empty unless it is Success with at least one entry; after the !is
        // check, Kotlin's smart cast allows reading data directly on the right of the ||.
        val isPresenterMapEmpty =
            programsMapState !is Resource.Success || programsMapState.data.isEmpty()
        if (isCarouselEmpty && isPresenterMapEmpty) {
            // True when the carousel is Initial or Error, not only while it loads. Traces:
            // carousel Error or Initial with map Error gives the error view; carousel Success with
            // no cards and map Error gives the loader, as does any map state other than Error.
            val isLoading =
                programsCollectionCarouselState is Resource.Initial || programsCollectionCarouselState is Resource.Error
            if (isLoading && programsMapState is Resource.Error) {
                GenericErrorView(
                    text = stringResource(id = R.string.generic_error),
                )
            } else {
                // Padding with innerPadding keeps the loader clear of the top bar; every
                // both-empty case except the failed pair above lands here.
                LoaderView(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                )
            }
        } else {
            // Reached when at least one source is Success with content, so the other may still be
            // loading or failed; each section below is added independently of the other.
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
            ) {
                // The carousel item is added only when isSuccessOrNull yields a value, and its
                // fixed key keeps its item identity stable when the group items around it change.
                val carousel = programsCollectionCarouselState.isSuccessOrNull()
                if (carousel != null) {
                    item(key = "ProgramCardCarousel") {
                        // An aspect ratio of 1f requests square card images; taps forward the
                        // tapped ProgramCard unchanged.
                        ProgramCardCarousel(
                            items = carousel,
                            imageAspectRatio = 1f,
                            onClicked = { onNavigateProgramCard(it) },
                        )
                    }
                }
                val programsMap = programsMapState.isSuccessOrNull()
                if (programsMap != null) {
                    // Groups appear in the map's own iteration order, which for a LinkedHashMap
                    // such as the preview's mutableMapOf is insertion order, A then B then C. Each
                    // key string is shown verbatim as the heading.
                    programsMap.forEach { (firstCharacter, programs) ->
                        stickyHeader {
                            // The opaque full-width background keeps rows scrolling beneath the
                            // pinned header from showing through it.
                            Row(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .background(StilTheme.colors.backgroundPrimary),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Text(
                                    text = firstCharacter,
                                    modifier =
                                        Modifier.padding(
                                            horizontal = StilTheme.dimensions.margin2,
                                            vertical = StilTheme.dimensions.margin1,
                                        ),
                                    color = StilTheme.colors.foregroundPrimary,
                                    style = StilTheme.typography.headingMedium,
                                )
                            }
                        }
                        // Item keys join name and id, e.g. name "name 3" with id 3 gives "name
                        // 3_3"; LazyColumn requires unique keys, so the same name and id pair must
                        // not occur twice anywhere in the map, even under different headings.
                        programs.forEach { program ->
                            item(key = "${program.name}_${program.id}") {
                                // The stored image URL is passed through ImageUrl.getImageUri with
                                // the THUMB_SQUARE preset and turned back into a string for the
                                // card.
                                ProgramTitleDescriptionImageCard(
                                    id = program.id,
                                    title = program.name,
                                    description = program.description,
                                    imageUrl =
                                        ImageUrl.getImageUri(
                                            program.imageUrl.toString(),
                                            ImageUrl.Preset.THUMB_SQUARE,
                                        ).toString(),
                                    onNavigate = { onNavigateProgram(program) },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@UiModePreview
@Composable
fun PreviewProgramsGroupCollectionView() {
    // Six cards with ids 0 to 5 and titles "title 0" to "title 5" make the carousel non-empty.
    val list = mutableListOf<ProgramCard>()
    for (i in 0 until 6) {
        list.add(ProgramCard(i, "title $i", image = "".toUri()))
    }
    val programCardCollection =
        ProgramCardCollection(
            id = 17,
            title = "Collection title",
            programCards = list,
        )

    // Three groups hold 3, 3 and 10 programs with ids 0–2, 3–5 and 6–15, sixteen rows in all, so
    // every item key is distinct.
    val programsMap =
        mutableMapOf<String, List<Program>>().apply {
            this["A"] =
                mutableListOf<Program>().apply {
                    for (i in 0 until 3) {
                        this.add(
                            Program(
                                i,
                                "name $i",
                                "description $i",
                                "https://via.placeholder.com/150".toUri(),
                                null,
                                1,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                            ),
                        )
                    }
                }
            this["B"] =
                mutableListOf<Program>().apply {
                    for (i in 3 until 6) {
                        this.add(
                            Program(
                                i,
                                "name $i",
                                "description $i",
                                "https://via.placeholder.com/150".toUri(),
                                null,
                                2,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                            ),
                        )
                    }
                }
            this["C"] =
                mutableListOf<Program>().apply {
                    for (i in 6 until 16) {
                        this.add(
                            Program(
                                i,
                                "name $i",
                                "description $i",
                                "https://via.placeholder.com/150".toUri(),
                                null,
                                2,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                            ),
                        )
                    }
                }
        }
    // Both flows start as Success with content, so the list branch is chosen.
    StilTheme {
        ProgramsGroupCollectionView(
            title = "title",
            programsGroupMap = MutableStateFlow(Resource.Success(programsMap)),
            programsCollectionCarousel = MutableStateFlow(Resource.Success(programCardCollection)),
            onNavigateProgram = {},
            onNavigateProgramCard = {},
            onBackPressed = {},
        )
    }
}

@UiModePreview
@Composable
fun PreviewProgramsGroupCollectionViewPartial() {
    val list = mutableListOf<ProgramCard>()
    for (i in 0 until 6) {
        list.add(ProgramCard(i, "title $i", image = "".toUri()))
    }
    val programCardCollection =
        ProgramCardCollection(
            id = 17,
            title = "Collection title",
            programCards = list,
        )

    StilTheme {
        // The map flow holds an Error while the carousel has six cards, so isCarouselEmpty is
        // false and the list branch is chosen instead of the error view, showing a failed group
        // list next to a loaded carousel.
        ProgramsGroupCollectionView(
            title = "title",
            programsGroupMap = MutableStateFlow(Resource.Error("Error")),
            programsCollectionCarousel = MutableStateFlow(Resource.Success(programCardCollection)),
            onNavigateProgram = {},
            onNavigateProgramCard = {},
            onBackPressed = {},
        )
    }
}

@UiModePreview
@Composable
fun PreviewProgramsGroupCollectionViewError() {
    StilTheme {
        // Renders the same view as the both-failed branch, without the Scaffold and top bar around
        // it.
        ProgramsCollectionViewError()
    }
}

@UiModePreview
@Composable
fun PreviewProgramsGroupCollectionViewLoader() {
    StilTheme {
        ProgramsCollectionViewLoader()
    }
}

/**
 * The error view shown when both sources have failed, on its own for the preview.
 */
@Composable
fun ProgramsCollectionViewError() {
    GenericErrorView(
        text = stringResource(id = R.string.generic_error),
    )
}

/**
 * The full-screen loader shown while the sources load, on its own for the preview.
 */
@Composable
fun ProgramsCollectionViewLoader() {
    // No innerPadding is applied here because no Scaffold surrounds this loader.
    LoaderView(
        modifier = Modifier.fillMaxSize(),
    )
}
