/*
 * Returns a new Crib typed to IModule each time it is called.
 */
package se.sr.core.modules

import se.sr.android.di.IModule
import se.sr.core.Crib

object CribModule {
    fun createCrib(): Crib<IModule> {
        return Crib()
    }
}
