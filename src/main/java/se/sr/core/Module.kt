/*
 * Base for modules whose onRequired setup runs once, on the first lookup through Modules.require.
 */
package se.sr.core

import se.sr.android.di.IModule

abstract class Module : IModule {
    private var initiated = false

    open fun onRequired() {}
    internal fun required() {
        if (!initiated) {
            initiated = true
            onRequired()
        }
    }
}
