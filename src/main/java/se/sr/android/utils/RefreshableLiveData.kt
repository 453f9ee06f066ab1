/*
 * Wraps a LiveData factory so observers keep one stable object while refresh() swaps in a fresh
 * source and forwards its values.
 */
package se.sr.android.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class RefreshableLiveData<T>(private val source: () -> LiveData<T>) :
    MediatorLiveData<T>() {
    private var liveData: LiveData<T> = source()

    init {
        addSource(liveData) { value = it }
    }

    fun refresh() {
        removeSource(liveData)
        liveData = source()
        addSource(liveData) { value = it }
    }

}
