/*
 * Keeps the selected episode ids in a set and publishes a copy of it as a list after each change,
 * so observers of selection see every update.
 */
package se.sr.android.episodelists

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EpisodeListViewModelImp : EpisodeListViewModel() {
    /**
     * Because this is a set, repeated ids are ignored and insertion order is kept: adding 3, 5 and
     * then 3 publishes [3, 5].
     */
    private val selectionSet = mutableSetOf<Int>()
    private val _selection: MutableStateFlow<List<Int>> = MutableStateFlow(selectionSet.toList())
    override val selection: StateFlow<List<Int>> = _selection.asStateFlow()


    override fun add(episodeId: Int) {
        selectionSet.add(episodeId)
        _selection.value = selectionSet.toList()
    }

    override fun remove(episodeId: Int) {
        selectionSet.remove(episodeId)
        _selection.value = selectionSet.toList()
    }

    override fun clear() {
        selectionSet.clear()
        _selection.value = selectionSet.toList()
    }
}
