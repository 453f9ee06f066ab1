/*
 * Maps alias classes to implementation classes and keeps one cached instance per implementation
 * class. add registers a class that require later creates through its no-argument constructor.
 * addInstance registers an object that already exists. require resolves an alias to a class, then
 * returns the cached instance or creates one, caches it and returns it.
 */
package se.sr.core

import android.util.Log

class Crib<Impl> {

    /**
     * Keyed by the implementation class, so every alias of one class shares one instance.
     */
    private val instanceMap = HashMap<Class<out Impl>, Impl>()
    private val aliasMap = HashMap<Class<*>, Class<out Impl>>()

    /**
     * An implementation counts as registered only if some alias already points at its runtime
     * class.
     */
    private fun <I : Impl> hasImplementationClass(impl: I) =
        aliasMap.values.contains(impl!!.javaClass)

    private fun hasImplementationClass(impl: Class<out Impl>) =
        aliasMap.values.contains(impl)

    /**
     * Stores the instance under its runtime class and replaces any instance already cached for
     * that class.
     */
    private fun <I : Impl> initializeInstance(instance: I): I {
        val implementation = instance!!.javaClass
        instanceMap[implementation] = instance

        return instance
    }

    @Throws(
        CribException.CribAliasException::class,
        CribException.CribImplAlreadyExistsException::class,
    )
    fun <I : Impl> add(
        implementation: Class<I>,
        aliases: Array<Class<*>>,
        allowImplOverwrite: Boolean = false,
    ) {
        if (hasImplementationClass(implementation) && allowImplOverwrite.not()) {
            throw CribException.CribImplAlreadyExistsException("Trying to overwrite $implementation")
        }


        // An alias that is already mapped throws even when allowImplOverwrite is true. Aliases
        // mapped before the conflicting one stay in the map.
        aliases.forEach {
            if (aliasMap[it] != null) {
                throw CribException.CribAliasException("Trying to map $it to multiple implementations")
            }
            aliasMap[it] = implementation
        }
    }

    fun <I : Impl> addInstance(
        instance: I,
        vararg aliases: Class<*>,
        allowImplOverwrite: Boolean = false,
    ) {

        if (hasImplementationClass(instance) && allowImplOverwrite.not()) {
            throw CribException.CribImplAlreadyExistsException("Trying to overwrite ${instance!!.javaClass.canonicalName}")
        }


        // The instance is cached inside this loop, so a call with no aliases registers and caches
        // nothing.
        aliases.forEach {
            if (aliasMap[it] != null) {
                throw CribException.CribAliasException("Trying to map $it to multiple implementations")
            }
            aliasMap[it] = instance!!.javaClass
            initializeInstance(instance)
        }
    }


    fun clear() {
        instanceMap.clear()
        aliasMap.clear()
    }

    /**
     * Emptiness is judged by aliases only; cached instances alone don't count.
     */
    fun isCribEmpty() = aliasMap.isEmpty()

    @Throws(
        CribException.CribCannotInstantiateException::class,
        CribException.CribIsEmptyException::class,
        CribException.CribMissingImplementationException::class,
    )
    fun <I : Impl> require(alias: Class<*>): I {

        if(isCribEmpty()) throw CribException.CribIsEmptyException()

        val implementation = aliasMap[alias]
            ?: throw CribException.CribMissingImplementationException("Missing implementation class for: ${alias.canonicalName}")

        return try {
            // Example: after add(Impl, [Api]), the first require(Api) builds Impl through
            // newInstance and caches it, and later calls return the same object. Any exception
            // from construction is logged and wrapped below.
            val instance = (instanceMap[implementation]
                ?: initializeInstance(aliasMap[alias]!!.newInstance()))

            @Suppress("UNCHECKED_CAST")
            return instance as I
        } catch (ex: Exception) {
            Log.e("Crib", "Couldn't instantiate ${alias.simpleName}", ex)
            throw CribException.CribCannotInstantiateException(
                "Exception thrown while instantiating: ${alias.canonicalName}",
                ex,
            )
        }
    }
}
