/*
 * Holds one carousel's title, id, live stream of card data, and show-all click callback.
 */
package se.sr.android.episodes.page.model

import androidx.lifecycle.LiveData
import se.sr.android.carousel.CarouselCardViewData

data class CarouselData(
    val title: String,
    val id: Int,
    val dataStream: LiveData<List<@JvmSuppressWildcards CarouselCardViewData>>,
    val showAllClickAction: () -> Unit
)
