/*
 * Abstract base whose subclasses expose one single-card view state as LiveData.
 */
package se.sr.android.start.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import se.sr.android.start.items.sections.SingleCardViewData

abstract class SingleViewModel : ViewModel() {
    abstract val dataObservable: LiveData<SingleCardViewData>
}
