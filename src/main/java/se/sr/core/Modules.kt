/*
 * Holds the registry used for module lookup. setUp must run before require, which throws
 * CribException.CribIsEmptyException when no crib is set or when the lookup yields nothing
 * castable.
 */
package se.sr.core

import se.sr.android.di.IModule

object Modules {
    private var modules: Crib<IModule>? = null

    fun setUp(crib: Crib<IModule>) {
        modules = crib
    }

    fun clear() {
        modules?.clear()
    }

    @Deprecated("Should be replaced with Hilt")
    fun <I : IModule> require(alias: Class<*>): I {
        val crib = this.modules
        return if (crib != null) {
            val t = crib.require<IModule>(alias) as? I
            return if (t != null) {
                (t as? Module)?.required()
                return t
            } else {
                throw CribException.CribIsEmptyException()
            }
        } else {
            throw CribException.CribIsEmptyException()
        }
    }

    @Deprecated("Should be replaced with Hilt")
    inline fun <reified I> require(): I = require<IModule>(I::class.java) as I
}
