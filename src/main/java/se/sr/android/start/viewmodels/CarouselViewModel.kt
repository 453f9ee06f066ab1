/*
 * Base for view models that feed a carousel: subclasses publish the cards as LiveData, and the
 * companion holds shared size limits.
 */
package se.sr.android.start.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import se.sr.android.carousel.CarouselCardViewData

abstract class CarouselViewModel : ViewModel(){
    /**
     * Each subclass decides how and when the card list is emitted.
     */
    abstract val dataObservable: LiveData<List<CarouselCardViewData>>

    companion object {
        const val MAX_NUMBER_OF_EPISODES_FOR_CAROUSEL = 10
        const val ELEVEN_CAROUSEL_ITEMS = 11
    }
}
