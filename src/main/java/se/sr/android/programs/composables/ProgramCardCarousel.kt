/*
 * Shows a titled, horizontally scrolling row of program cards in Compose, plus a preview that
 * renders two such rows. ProgramCardCarousel reads the screen width from the current configuration
 * and picks how many cards should share one screen width. From that it derives each card's width
 * and the pager's end padding, so the following cards show to the right of the current one. A
 * click on a card calls onClicked with that card.
 */
package se.sr.android.programs.composables

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.cards.ProgramCardTextImageSquare
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.domain.models.program.ProgramCard
import se.sr.domain.models.program.ProgramCardCollection

/**
 * Preview that draws the same six-card collection twice, once with square images and once with 5:7
 * images, both sized for three cards per screen.
 */
@AllCustomPreviews
@Composable
fun PreviewProgramCardCarousel() {
    val cards = (0..5).map {
        ProgramCard(
            programId = it,
            title = "title $it",
            image = Uri.parse("")
        )
    }

    val collection = ProgramCardCollection(
        id = 17,
        title = "Collection title",
        programCards = cards
    )

    Column {
        ProgramCardCarousel(
            items = collection,
            itemsPerPage = 3.0,
            imageAspectRatio = 1f
        ) {}
        ProgramCardCarousel(
            items = collection,
            itemsPerPage = 3.0,
            imageAspectRatio = 5f / 7f/*Ratio of width to Height*/
        ) {}
    }
}

/**
 *  Renders [ProgramCardCollection] as a headline and a set of cards in [ProgramCardTextImageSquare]
 *  presented in a card carousel meaning more cards to the right.
 *  @param[items] collection of [ProgramCard] to render as in Carousel
 *  @param[itemsPerPage] How many cards should be presented on the screen at the same time on a non-tablet device.
 *  @param[imageAspectRatio] Width to height image ratio, ie height = width/imageAspectRatio
 */
@Composable
fun ProgramCardCarousel(
    items: ProgramCardCollection,
    itemsPerPage: Double = 2.1,
    imageAspectRatio: Float = 5f / 7f,
    onClicked: (ProgramCard) -> Unit
) {

    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Screens wider than 600dp always use 4.2 cards per screen and ignore itemsPerPage. Narrower
    // screens use itemsPerPage as given.
    val widthPerPageFactor = if (screenWidth.dp > 600.dp) {
        4.2
    } else {
        itemsPerPage
    }
    // screenWidthDp is an Int, so dividing by the Double factor gives a fractional width. For
    // example, 360 / 2.1 is about 171.4dp, and 800 / 4.2 is about 190.5dp.
    val cardWidthDp = (screenWidth / widthPerPageFactor)
    // HorizontalPager sizes its pages from the viewport minus its content padding. This large end
    // padding therefore narrows each page to about one card, which leaves room for the next cards.
    // On a 360dp screen the end padding is 360 - 171.4 + margin2.
    val padding = PaddingValues(
        start = 0.dp,
        end = (screenWidth - cardWidthDp + StilTheme.dimensions.margin2.value).dp
    )

    // The page count comes from the same list that the page lambda indexes, so every page index is
    // valid. An empty list gives an empty pager.
    val pagerState = rememberPagerState {
        items.programCards.size
    }

    Column(
        modifier = Modifier
            .padding(
                start = StilTheme.dimensions.margin1,
            )
    ) {

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(StilTheme.dimensions.margin3)
        )

        Text(
            text = items.title,
            color = StilTheme.colors.foregroundPrimary,
            style = StilTheme.typography.headingMedium,
            modifier = Modifier
                .padding(StilTheme.dimensions.margin1)
                .fillMaxWidth()
        )

        HorizontalPager(
            contentPadding = padding,
            pageSpacing = StilTheme.dimensions.margin1,
            state = pagerState,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(start = StilTheme.dimensions.margin1),
        ) { page ->
            with(items.programCards[page]) {
                // The card's width is fixed, and aspectRatio derives its height as width / ratio.
                // For example, 171.4dp at 5/7 gives a height of 240dp.
                ProgramCardTextImageSquare(
                    modifier = Modifier
                        .width(cardWidthDp.dp)
                        .aspectRatio(imageAspectRatio),
                    item = this,
                ) { onClicked(this) }
            }
        }
    }
}
