/*
 * Base presenter that keeps an optional reference to the Carousel2 it is attached to, set by
 * attachToCarousel and cleared by detachFromCarousel. Subclasses supply a title resource and a
 * tracking label.
 */
package se.sr.android.carousel

import androidx.lifecycle.LifecycleOwner
import se.sr.android.structure.presenter.Presenter

/**
 *  A presenter that can be attached to a [Carousel2].
 */
abstract class Carousel2Presenter : Presenter() {

    abstract val titleResourceId: Int
    protected abstract val trackingLabel: String

    protected var carousel: Carousel2? = null

    var lifecycleOwner: LifecycleOwner? = null

    open fun attachToCarousel(carousel: Carousel2) {
        this.carousel = carousel
    }

    open fun detachFromCarousel() {
        carousel = null
    }
}
