/*
 * Base for carousel view models: each subclass exposes its card list as LiveData, where the list
 * may be null, and shares two count constants.
 */
package se.sr.android.news.start.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import se.sr.android.carousel.CarouselCardViewData

abstract class CarouselViewModel : ViewModel() {
    abstract val dataObservable: LiveData<List<CarouselCardViewData>?>

    companion object {
        const val MAX_NUMBER_OF_EPISODES_FOR_CAROUSEL = 10
        const val ELEVEN_CAROUSEL_ITEMS = 11
    }
}
