package se.sr.domain.usecases.chromcast

import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.repository.chromecast.CastSessionListener

/**
 * Use case for observing current Cast session connectivity.
 *
 * This use case follows/observes the casting status.
 */
class FollowCastingStateUseCase(
    private val castSessionListener: CastSessionListener
) {
    /**
     * Hands back the listener's casting state directly, without conversion.
     */
    operator fun invoke(): StateFlow<Boolean> {
        return castSessionListener.isCasting()
    }
}
