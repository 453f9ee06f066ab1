/*
 * Supplier resolving the NewsCollectionStartUseCase module from the module registry as a plain
 * IModule.
 */
package se.sr.repo.stores.timeline

import se.sr.android.di.IModule
import se.sr.core.Modules
import se.sr.repo.stores.start.NewsCollectionStartUseCase

class RequireNewsCollectionStartUseCase : () -> IModule {
    override fun invoke() = Modules.require<IModule>(NewsCollectionStartUseCase::class.java)
}
