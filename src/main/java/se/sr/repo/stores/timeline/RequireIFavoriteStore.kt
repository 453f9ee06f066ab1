/*
 * Supplier resolving the IFavoriteStore module from the registry as a plain IModule.
 */
package se.sr.repo.stores.timeline

import se.sr.android.di.IModule
import se.sr.core.Modules
import se.sr.repo.models.follow.IFavoriteStore

class RequireIFavoriteStore : () -> IModule{
    override fun invoke() = Modules.require<IModule>(IFavoriteStore::class.java)
}
