package se.sr.domain.usecases.chromcast

import kotlinx.coroutines.rx3.asFlowable
import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.repository.chromecast.CastSessionListener

class ObserveIsCastingUseCase(
    private val castSessionListener: CastSessionListener
) {
    /**
     * Same source as FollowCastingStateUseCase, converted to an Flowable for callers that
     * need that type.
     */
    operator fun invoke(): Flowable<Boolean> =
        castSessionListener.isCasting().asFlowable()
}
