/*
 * Supplier resolving the ISavedEpisodesStore module from the module registry as a plain IModule.
 */
package se.sr.repo.stores.timeline

import se.sr.android.di.IModule
import se.sr.core.Modules
import se.sr.repo.stores.episodes.ISavedEpisodesStore

class RequireISavedEpisodesStore : () -> IModule {
    override fun invoke() = Modules.require<IModule>(ISavedEpisodesStore::class.java)
}
