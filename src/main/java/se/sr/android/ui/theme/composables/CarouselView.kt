/*
 * Lays out a titled horizontal pager of program cards whose width depends on the screen. The
 * screen width in dp is divided by a visible-item count, and that quotient sets both each card's
 * image width and the end padding that narrows each page. Every item is cast to a program card and
 * drawn by CarouselCardView together with its index.
 */
package se.sr.android.ui.theme.composables

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.ui.theme.H4
import se.sr.android.views.lists.ListItemViewData

@OptIn(ExperimentalPagerApi::class)
@Composable
fun CarouselView(viewData: ListItemViewData.CarouselViewData) {
    val margin2 = dimensionResource(id = R.dimen.margin_size2)

    val cWidth = LocalConfiguration.current.screenWidthDp

    // Wide screens show a fixed number of items
    val visibleItems =
        if (cWidth.dp > 600.dp) 4.2 else
            viewData.visibleItems

    // Card width in dp: for example, a 360dp screen with visibleItems 2.5 gives 144, and a 900dp
    // screen uses 4.2 and gives about 214.
    val padding = (cWidth / visibleItems)
    // End content padding is the screen width minus one card plus margin2. With 144dp cards and a
    // 16dp margin2 it is 232dp, which leaves each page about one card wide so the next cards show
    // beside it.
    val paddingEnd = cWidth - padding + margin2.value

    val pagerState = rememberPagerState()

    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.margin_size1)
            )
    ) {
        // Title
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.margin_size3))
        )
        Text(
            text = viewData.title,
            style = H4.copy(color = colorResource(id = R.color.foreground_primary)),
            modifier = Modifier
                .padding(
                    dimensionResource(id = R.dimen.margin_size1)
                )
                .fillMaxWidth()
        )

        // Replaces the pager's default fling with the plain scrollable fling, so a swipe decays
        // freely rather than by the pager's own fling. Every item must be a ProgramCardViewData
        // for the cast below to succeed.
        HorizontalPager(
            count = viewData.items.size,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(start = dimensionResource(id = R.dimen.margin_size1)),
            state = pagerState,
            itemSpacing = dimensionResource(id = R.dimen.margin_size1),
            contentPadding = PaddingValues(start = 0.dp, end = paddingEnd.dp),
            flingBehavior = ScrollableDefaults.flingBehavior()
        ) { i ->
            val viewDataItem = viewData.items[i] as CarouselCardViewData.ProgramCardViewData
            // The width and aspect ratio go to the card's image, which then sets the card's size.
            CarouselCardView(
                viewDataItem,
                i,
                Modifier
                    .width(padding.dp)
                    .aspectRatio(viewData.imageAspectRatio)
            )
        }
    }
}
