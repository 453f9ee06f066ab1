/*
 * Builds the playlist title from the player's current content id. For continuous content it looks
 * up the channel, and for any other content it emits the caller's on-demand text.
 */
package se.sr.android.player.playlist

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.android.player.usecases.PlayerContentIdUseCase
import se.sr.domain.usecases.channel.GetChannelUseCaseOld
import se.sr.player.models.ContentId
import org.reactivestreams.Publisher

class PlaylistFragmentTitleUseCase(
    private val getChannelUseCaseOld: GetChannelUseCaseOld,
    private val playerContentIdUseCase: PlayerContentIdUseCase,
) {
    fun getTitle(today: String, onDemandString: String): Flowable<Outcome<String>> {
        return playerContentIdUseCase().flatMap { contentId ->
            if (contentId is ContentId.ContinuousContentId) {
                // With a channel named "P1" and today set to "idag", the title becomes "P1 idag".
                getChannelUseCaseOld(contentId.id).mapFromSuccess { "${it.name} $today" }.toFlowable()
            } else {
                Flowable.just(Outcome.Success(onDemandString))
            }
        }
    }
}
