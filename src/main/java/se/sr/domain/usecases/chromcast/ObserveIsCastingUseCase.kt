package se.sr.domain.usecases.chromcast

import kotlinx.coroutines.rx3.asFlowable
import io.reactivex.rxjava3.core.Flowable as ObservableState
import se.sr.domain.repository.chromecast.CastSessionListener

class ObserveIsCastingUseCase(
    private val castSessionListener: CastSessionListener
) {
    /**
     * Same source as FollowCastingStateUseCase, converted to an ObservableState for callers that
     * need that type.
     */
    operator fun invoke(): ObservableState<Boolean> =
        castSessionListener.isCasting().asFlowable()
}
