/*
 * Creates a PremiumViewModel for the BOTTOM premium type and passes the tracking label, use cases
 * and tracker straight through.
 */
package se.sr.android.start.viewmodels

import se.sr.android.app.boot.RouteEpisodeUseCase
import se.sr.repo.stores.start.PremiumUseCase
import se.sr.tracker.model.EventTracker

/**
 * trackingLabel may be null and is also kept as a private property of this class.
 */
class BottomPremiumViewModel(
                                private val trackingLabel: String?,
                                premiumUseCase: PremiumUseCase,
                                routeEpisodeUseCase: RouteEpisodeUseCase,
                                eventTracker: EventTracker)
    :  PremiumViewModel(
    trackingLabel,
        PremiumUseCase.PremiumType.BOTTOM,
        premiumUseCase,
        routeEpisodeUseCase,
        eventTracker
) {

}
