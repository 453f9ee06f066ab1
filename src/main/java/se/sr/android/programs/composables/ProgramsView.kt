/*
 * Renders program sections as a single-column lazy grid. Each Carousel section becomes one grid
 * item: its cards are turned into CarouselItem values and passed to CarouselComponent. Each List
 * section expands into groups, and each group adds an uppercase header item followed by one
 * ProgramListItem per program. Carousel click handlers pass the section's position in the sections
 * list as storyElementIndex.
 */
package se.sr.android.programs.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.news.start.CardViewClickActionData
import se.sr.android.programs.ProgramsViewModel
import se.sr.android.views.lists.ListItemViewData
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.carousel.CarouselComponent
import se.sr.designsystem.composables.carousel.CarouselItem

@Composable
fun ProgramsView(sections: List<ProgramsViewModel.ProgramsSection>) {
    val state = rememberLazyGridState()
    val modifier = Modifier.fillMaxWidth().wrapContentHeight()
    // With one fixed column, every item fills the row, so the GridItemSpan(1) used below is the
    // full width.
    val repeatingPattern = 1

    LazyVerticalGrid(
        columns = GridCells.Fixed(repeatingPattern),
        modifier = modifier,
        state = state
    ) {
        sections.forEachIndexed { index, section ->
            when (section) {
                is ProgramsViewModel.ProgramsSection.Carousel -> {
                    // Keys must be unique across the whole grid. This one is the section's
                    // hashCode. contentType groups carousel items so they can reuse each other's
                    // compositions.
                    item(
                        key = section.hashCode(),
                        span = { GridItemSpan(1) },
                        contentType = section.type
                    ) {
                        // Carousel content is cast to CarouselViewData, so any other content type
                        // throws ClassCastException here.
                        with(section.content as ListItemViewData.CarouselViewData){
                            val carouselItems = items.map {
                                // Each card must be a ProgramCardViewData, or the cast throws. A
                                // null image becomes an empty URL.
                                CarouselItem(
                                    title = it.title,
                                    subtitle = it.description,
                                    imageUrl = (it as CarouselCardViewData.ProgramCardViewData).image
                                        ?: "",
                                    onClicked = remember(it, index) {
                                        {
                                            // Remembering with the card and the section index as
                                            // keys keeps the same lambda across recompositions
                                            // until either one changes. The index is the section's
                                            // position, not the card's: every card in the third
                                            // section reports 2.
                                            it.clickAction.invoke(
                                                CardViewClickActionData(
                                                    storyElementIndex = index
                                                )
                                            )
                                        }
                                    }
                                )
                            }
                            CarouselComponent(
                                title = title,
                                items = carouselItems,
                                visibleItems = visibleItems,
                                imageAspectRatio = imageAspectRatio
                            )
                        }
                    }
                }
                is ProgramsViewModel.ProgramsSection.List -> {
                    // Each entry destructures into a header and its programs. The header's text is
                    // both its key and, uppercased, its label, so header keys share the key space
                    // with program ids and carousel hashCodes.
                    section.content.forEach { (header, programs) ->
                        item(
                            key = header.toString(),
                            span = { GridItemSpan(1) }
                        ) {
                            Text(
                                text = header.toString().uppercase(),
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = StilTheme.dimensions.margin2,
                                            top = StilTheme.dimensions.margin2,
                                        ),
                                color = StilTheme.colors.foregroundPrimary,
                                style = StilTheme.typography.h4
                            )
                        }
                        // Programs are emitted as separate grid items rather than one group item,
                        // so the grid composes only the visible rows.
                        programs.forEach {
                            item(
                                key = it.programId,
                                span = { GridItemSpan(1) }
                            ) {
                                // ProgramListItem draws one program row.
                                ProgramListItem(program = it)
                            }
                        }
                    }
                }
            }
        }
    }
}
