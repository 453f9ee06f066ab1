/*
 * Builds the personalization player tracker from three player observation use cases and returns it
 * under its interface, so callers depend only on IPersonalizationPlayerTracker. The module holds
 * no state of its own.
 */
package se.sr.metrics.personalization.di

import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.metrics.personalization.IPersonalizationPlayerTracker
import se.sr.metrics.personalization.PersonalizationPlayerTracker

class PersonalizationPlayerTrackerModule {

    /**
     * Makes a new tracker on every call. Nothing here caches it, so any sharing must come from the
     * caller.
     */
    fun providesPersonalizationPlayerTracker(
        observePlayerStateUseCase: ObservePlayerStateUseCase,
        observePlayerProgressUseCase: ObservePlayerProgressUseCase,
        observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase
    ): IPersonalizationPlayerTracker {
        return PersonalizationPlayerTracker(
            observePlayerStateUseCase,
            observePlayerProgressUseCase,
            observeCurrentPlayableSegmentUseCase
        )
    }
}
