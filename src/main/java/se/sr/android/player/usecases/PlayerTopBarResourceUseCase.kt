/*
 * Decides what the player's top bar shows: a channel image when the channel resource lookup
 * succeeds, and otherwise the current playlist's title. combineLatest waits until both sources
 * have emitted, then re-evaluates on every change of either one. Every emission is a Success, so a
 * failed lookup only switches the bar to the title.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
import se.sr.android.Outcome
import se.sr.domain.models.player.Playlist
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.player.models.ContentId

class PlayerTopBarResourceUseCase(
    private val observeCurrentPlaylistUseCase: ObserveCurrentPlaylistUseCase,
    private val playListChannelResourceIdUseCase: PlayListChannelResourceIdUseCase
) {
    operator fun invoke(providedContentId: ContentId?): Flowable<Outcome<TopBarResource>> = Flowable.combineLatest(
        observeCurrentPlaylistUseCase(),
        playListChannelResourceIdUseCase(providedContentId),
        BiFunction { playlist: Playlist, result: Outcome<Int> ->
            if (result is Outcome.Success)
                // The cast widens both branches to Outcome.Success<TopBarResource> so the lambda
                // has a single result type.
                Outcome.Success(TopBarResource.ChannelImageResource(result.result) as TopBarResource)
            else
                Outcome.Success(TopBarResource.TitleResource(playlist.title) as TopBarResource)

        }
    )
    sealed class TopBarResource {
        data class ChannelImageResource(val id: Int) : TopBarResource()
        data class TitleResource(val title: String) : TopBarResource()
    }
}
