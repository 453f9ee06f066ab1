package se.sr.android.player.playlist

import c3.h_2
import g3.o_2
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.android.player.usecases.PlayerContentIdUseCase
import se.sr.domain.usecases.channel.GetChannelUseCaseOld
import se.sr.player.models.ContentId
import t4.a_2

class PlaylistFragmentTitleUseCase(
    private val getChannelUseCaseOld: GetChannelUseCaseOld,
    private val playerContentIdUseCase: PlayerContentIdUseCase,
) {
    fun getTitle(today: String, onDemandString: String): h_2<Outcome<String>> {
        return playerContentIdUseCase().I { contentId ->
            if (contentId is ContentId.ContinuousContentId) {
                // Continuous content gets the channel name followed by the today text, e.g. a
                // channel named "P1" gives "P1 <today>".
                getChannelUseCaseOld(contentId.id).mapFromSuccess { "${it.name} $today" }.w()
            } else {
                // Any other content id gets the fixed on-demand text, already wrapped as a
                // success.
                h_2.T(Outcome.Success(onDemandString))
            }
        }
    }
}
