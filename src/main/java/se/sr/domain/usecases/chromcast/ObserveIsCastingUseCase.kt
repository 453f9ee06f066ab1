package se.sr.domain.usecases.chromcast

import converters.StreamConverters
import observables.ObservableState
import se.sr.domain.repository.chromecast.CastSessionListener

class ObserveIsCastingUseCase(
    private val castSessionListener: CastSessionListener
) {
    /**
     * Same source as FollowCastingStateUseCase, converted to an ObservableState for callers that
     * need that type.
     */
    operator fun invoke(): ObservableState<Boolean> =
        StreamConverters.toObservableState(castSessionListener.isCasting())
}
