/*
 * Draws one program card in a carousel: the image on top, then a title and an optional description
 * below it. Tapping anywhere on the card calls the item's clickAction with the card's position.
 * The caller's modifier sizes only the image, so the card's width follows from the image.
 */
package se.sr.android.ui.theme.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow

import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.news.start.CardViewClickActionData
import se.sr.android.ui.theme.Caption
import se.sr.android.ui.theme.H3

@Composable
fun CarouselCardView(item: CarouselCardViewData.ProgramCardViewData, index: Int, modifier: Modifier) {
    // The outer Column carries the click, so the image and the text share one tappable area with a
    // bounded ripple. The interaction source is remembered so it survives recomposition.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .clickable(
                remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
            ) {
                // The index passed in by the pager tells which card in the list was tapped.
                item.clickAction(CardViewClickActionData(index = index))
            }
    ) {
        ImageComponent(
            item.image,
            modifier
        )

        Spacer(
            modifier = Modifier.height(dimensionResource(id = R.dimen.size1))
        )

        // The text block keeps at least size6 of height, so cards with a one-line title and no
        // description stay close in height to fuller ones.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .wrapContentHeight()
                .defaultMinSize(
                    minHeight = dimensionResource(R.dimen.size6)
                )
                .fillMaxWidth(),
        ) {
            Text(
                text = item.title,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = H3.copy(color = colorResource(id = R.color.foreground_primary)),
            )

            // An empty description adds no Text and no vertical padding at all.
            if (item.description.isNotEmpty()) {
                Text(
                    text = item.description,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(
                        vertical = dimensionResource(R.dimen.size0)
                    ),
                    maxLines = 4,
                    style = Caption.copy(color = colorResource(id = R.color.foreground_secondary)),
                )
            }
        }
    }
}
