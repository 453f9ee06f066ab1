/*
 * Maps each current content id to whether a next button should be offered, as an Outcome.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable

import se.sr.core.utils.Outcome
import se.sr.player.models.ContentId

class PlayNextButtonAvailableUseCase(
    private val playerContentIdUseCase: PlayerContentIdUseCase
) {

    fun canPlayNext(): Flowable<Outcome<Boolean>> {
        return playerContentIdUseCase().map {
            // Continuous content gives false, news or on-demand content gives true, and any other
            // id becomes an error outcome rather than a value.
            when {
                it is ContentId.ContinuousContentId -> Outcome.Success(false)
                (it is ContentId.NewsContentId || it is ContentId.OnDemandContentId) -> Outcome.Success(
                    true
                )
                else -> Outcome.Error("Invalid contentId: $it")
            }
        }
    }

}
