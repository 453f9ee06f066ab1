/*
 * Renders a titled, horizontally paged row of image cards whose width comes from the screen width.
 * The carousel first divides the screen width by a visible-card count to get one card width. It
 * then sets the pager's end padding so that several cards fit beside the current page. Each page
 * index maps to one item, and every card gets that same width and the caller's aspect ratio.
 */
package se.sr.designsystem.composables.carousel

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.cards.CarouselCardComponent
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun CarouselComponent(
    title: String,
    items: List<CarouselItem>,
    listVisibleItems: Double,
    imageAspectRatio: Float
) {
    val margin2 = StilTheme.dimensions.margin2
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // On screens wider than 600 dp the caller's count is ignored and 4.2 cards are shown, so a
    // fraction of the next card peeks in.
    val visibleItems = if (screenWidth.dp > 600.dp) 4.2 else listVisibleItems.toDouble()
    // A plain number later read as dp, for example 360 / 3.0 = 120, which gives an end padding of
    // 360 - 120 + margin2.
    val itemWidth = (screenWidth / visibleItems)
    // End padding leaves room for a single page width so following items show beside it
    val contentPadding = PaddingValues(
        start = 0.dp,
        end = (screenWidth - itemWidth + margin2.value).dp
    )
    // The pageCount lambda reads items.size, so the number of pages follows the list that is
    // passed in.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = {
            items.size
        }
    )
    val margin1 = StilTheme.dimensions.margin1
    Column(
        modifier = Modifier.padding(start = margin1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(StilTheme.dimensions.margin3))
        Text(
            text = title,
            modifier = Modifier
                .padding(margin1)
                .fillMaxWidth(),
            color = StilTheme.colors.foregroundPrimary,
            style = StilTheme.typography.h4
        )
        HorizontalPager(
            pagerState,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(start = margin1),
            contentPadding = contentPadding,
            pageSpacing = margin1
        ) {
            // The page index runs from 0 until items.size, which matches pageCount.
            val item = items[it]
            val width = itemWidth.dp
            // The height follows from width divided by ratio, so 120 dp at 5/7 gives 168 dp.
            val cardModifier = Modifier
                .width(width)
                .aspectRatio(imageAspectRatio)
            CarouselCardComponent(
                imageUrl = item.imageUrl,
                title = item.title,
                description = item.subtitle,
                modifier = cardModifier,
                onClick = item.clickAction
            )
        }
    }
}

@Composable
@AllCustomPreviews
fun CarouselViewPreview() {
    // Every sample uses an empty image URL.
    val testItems = listOf(
        CarouselItem("P3 Dokumentär", "2519", "") { },
        CarouselItem("P3 Krim", "2519", "") {},
        CarouselItem("Dagens Eko", "2519", "") { },
        CarouselItem("P3 Historia", "2519", "") { },
        CarouselItem("P3 ID", "2519", "") { },
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shows square cards above 5:7 portrait cards.
        CarouselComponent("Utvalda poddar", testItems, 3.0, 1.0f)
        CarouselComponent("Utvalda poddar", testItems, 3.0, 5.0f / 7.0f)
    }
}
