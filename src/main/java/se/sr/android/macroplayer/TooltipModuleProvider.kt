/*
 * A no-argument function that returns the registered TooltipModule through Modules.require each
 * time it is invoked.
 */
package se.sr.android.macroplayer

import kotlin.jvm.internal.Lambda
import se.sr.android.views.TooltipModule
import se.sr.core.IModule
import se.sr.core.Modules

class TooltipModuleProvider : Lambda<IModule>(0), () -> IModule {
  override fun invoke(): IModule {
    return Modules.require(TooltipModule::class.java)
  }
}
