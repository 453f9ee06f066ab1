/*
 * Declares what an episode list selection offers: an observable list of selected episode ids, plus
 * add, remove and clear.
 */
package se.sr.android.episodelists

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class EpisodeListViewModel : ViewModel() {
    abstract val selection: StateFlow<List<Int>>

    abstract fun add(episodeId: Int)

    abstract fun remove(episodeId: Int)

    abstract fun clear()
}
