/*
 * A zero-argument function that resolves the saved-episodes store through Modules.require whenever
 * it is invoked.
 */
package se.sr.android.views.components

import se.sr.core.Modules
import se.sr.repo.stores.episodes.ISavedEpisodesStore

private object SavedEpisodesStoreProvider: () -> ISavedEpisodesStore {
    override fun invoke(): ISavedEpisodesStore = Modules.require(ISavedEpisodesStore::class.java)
}
