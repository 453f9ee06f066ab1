/*
 * Exposes a single-card LiveData that this class never sets, so its observers receive no value
 * from it.
 */
package se.sr.android.start.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import se.sr.android.start.items.sections.SingleCardViewData

class LogoViewModel : SingleViewModel() {
    private val _dataObservable = MutableLiveData<SingleCardViewData>()

    override val dataObservable: LiveData<SingleCardViewData> get() {
        return _dataObservable
    }
}
