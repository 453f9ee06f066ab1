/*
 * Supplier resolving the SRPlayer module from the registry as IModule.
 */
package se.sr.repo.stores.timeline

import se.sr.android.di.IModule
import se.sr.core.Modules
import se.sr.player.SRPlayer

class RequireSRPlayer : () -> IModule{
    override fun invoke() = Modules.require<IModule>(SRPlayer::class.java)
}
