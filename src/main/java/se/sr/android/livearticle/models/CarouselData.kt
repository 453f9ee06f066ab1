/*
 * Groups a carousel title and numeric id with its news article cards.
 */
package se.sr.android.livearticle.models

import se.sr.android.carousel.CarouselCardViewData

data class CarouselData(
    val title: String,
    val id: Int,
    val viewData: List<CarouselCardViewData.NewsArticleCardViewData>,
)
