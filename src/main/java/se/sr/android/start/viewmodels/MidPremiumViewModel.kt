/*
 * Fixes the shared premium view-model logic to PremiumUseCase.PremiumType.MIDDLE. The tracking
 * label is given at creation, and Dagger injects the use cases and tracker.
 */
package se.sr.android.start.viewmodels

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import se.sr.android.app.boot.RouteEpisodeUseCase
import se.sr.repo.stores.start.PremiumUseCase
import se.sr.tracker.model.EventTracker

class MidPremiumViewModel @AssistedInject constructor(
        @Assisted private val trackingLabel: String?,
        premiumUseCase: PremiumUseCase,
        routeEpisodeUseCase: RouteEpisodeUseCase,
        eventTracker: EventTracker
) : PremiumViewModel(trackingLabel, PremiumUseCase.PremiumType.MIDDLE, premiumUseCase, routeEpisodeUseCase, eventTracker)
