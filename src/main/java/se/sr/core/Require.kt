/*
 * Defers Modules.require until first access, so declaring it before setUp is fine.
 */
package se.sr.core

import se.sr.android.di.IModule

@Deprecated("Should be replaced with Hilt")
inline fun <reified T : IModule> require(): Lazy<T> = lazy { Modules.require(T::class.java) }
