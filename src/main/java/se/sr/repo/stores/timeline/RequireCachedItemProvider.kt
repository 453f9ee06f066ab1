/*
 * Supplier that resolves the module registered for CachedItemProvider, returning it typed as
 * IModule.
 */
package se.sr.repo.stores.timeline

import se.sr.android.di.IModule
import se.sr.core.Modules
import se.sr.repo.stores.itemprovider.CachedItemProvider

class RequireCachedItemProvider : () -> IModule {
    override fun invoke() = Modules.require<IModule>(CachedItemProvider::class.java)
}
