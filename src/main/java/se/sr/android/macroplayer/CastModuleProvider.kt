/*
 * A no-argument function that returns the registered CastModule through Modules.require each time
 * it is invoked.
 */
package se.sr.android.macroplayer

import kotlin.jvm.internal.Lambda
import se.sr.core.IModule
import se.sr.core.Modules
import se.sr.repo.stores.playing.CastModule

class CastModuleProvider : Lambda<IModule>(0), () -> IModule {
  override fun invoke(): IModule {
    return Modules.require(CastModule::class.java)
  }
}
