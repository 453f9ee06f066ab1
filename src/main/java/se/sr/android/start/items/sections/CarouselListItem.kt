/*
 * Groups that fill themselves from observed lists of carousel card data.
 */
package se.sr.android.start.items.sections

import androidx.lifecycle.Observer
import com.xwray.groupie.Group
import se.sr.android.carousel.CarouselCardViewData

interface CarouselListItem : Group, Observer<List<CarouselCardViewData>>
