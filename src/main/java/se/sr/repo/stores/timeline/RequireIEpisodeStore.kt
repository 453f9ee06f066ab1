/*
 * Supplier resolving the IEpisodeStore module from the registry as a plain IModule.
 */
package se.sr.repo.stores.timeline

import se.sr.android.di.IModule
import se.sr.core.Modules
import se.sr.repo.stores.episodes.IEpisodeStore

class RequireIEpisodeStore : () -> IModule {
    override fun invoke() = Modules.require<IModule>(IEpisodeStore::class.java)
}
