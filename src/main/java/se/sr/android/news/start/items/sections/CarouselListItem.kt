package se.sr.android.news.start.items.sections

import androidx.lifecycle.Observer

import com.xwray.groupie.Group

import se.sr.android.carousel.CarouselCardViewData

/**
 * A group that can be placed in a Groupie list and observes lists of carousel card data.
 */
interface CarouselListItem : Group, Observer<List<CarouselCardViewData>>
