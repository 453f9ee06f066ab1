/*
 * An inert selection model whose list is always empty, because add, remove and clear do nothing.
 */
package se.sr.android.episodelists

import kotlinx.coroutines.flow.MutableStateFlow

class EpisodeListViewModelFake : EpisodeListViewModel() {
    override val selection: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())

    override fun add(episodeId: Int) {}

    override fun remove(episodeId: Int) {}

    override fun clear() {}
}
