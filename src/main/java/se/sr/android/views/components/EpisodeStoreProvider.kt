/*
 * A zero-argument function that resolves the episode store through Modules.require each time it is
 * invoked.
 */
package se.sr.android.views.components

import se.sr.core.Modules
import se.sr.repo.stores.episodes.IEpisodeStore

private object EpisodeStoreProvider: () -> IEpisodeStore {
    override fun invoke(): IEpisodeStore = Modules.require(IEpisodeStore::class.java)
}
