package se.sr.android.cast

import se.sr.core.Modules
import se.sr.repo.stores.playing.CastModule
import io.reactivex.rxjava3.core.Flowable as h_2

class ObserveIsCastingUseCase {
    /**
     * The module is looked up on first use, so constructing this class does not require CastModule
     * to be registered.
     */
    private val castModule by lazy { Modules.require(CastModule::class.java) }

    private fun getCastModule() = castModule as CastModule

    operator fun invoke(): h_2<Boolean> {
        return getCastModule().isCastingStream()
    }
}
