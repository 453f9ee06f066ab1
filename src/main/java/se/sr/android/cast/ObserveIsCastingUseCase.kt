/*
 * Exposes whether casting is active as a Flowable, taking the stream from a CastModule looked up
 * lazily on first invocation.
 */
package se.sr.android.cast

import se.sr.core.Modules
import se.sr.repo.stores.playing.CastModule
import io.reactivex.rxjava3.core.Flowable

class ObserveIsCastingUseCase {
    private val castModule by lazy { Modules.require(CastModule::class.java) }

    private fun getCastModule() = castModule as CastModule

    operator fun invoke(): Flowable<Boolean> {
        return getCastModule().isCastingStream()
    }
}
