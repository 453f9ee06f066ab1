/*
 * Supplier resolving the INewsStore module from the registry as a plain IModule.
 */
package se.sr.repo.stores.timeline

import se.sr.android.di.IModule
import se.sr.core.Modules
import se.sr.repo.stores.news.INewsStore

class RequireINewsStore : () -> IModule{
    override fun invoke() = Modules.require<IModule>(INewsStore::class.java)
}
