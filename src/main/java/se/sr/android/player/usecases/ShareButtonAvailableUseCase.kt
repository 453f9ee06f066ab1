package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase

/**
 * This UseCase returns true if the provided playable segment (ObserveCurrentPlayableSegmentUseCase)
 * is either:
 * - a Channel with an id
 * - an Episode
 * - an Article
 *
 * return false if the above condition doesn't match, e.g.:
 * - Channel without an id
 */
class ShareButtonAvailableUseCase(
    private val observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
) {

    operator fun invoke(): Flowable<Boolean> {
        // The when has no else branch, so adding a new PlaylistItem subtype will not compile until
        // it is handled here.
        return observeCurrentPlayableSegmentUseCase().map { playableItem ->
            when (playableItem.associatedPlaylistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> {
                    // This checks the segment's own id, not an id on the channel item.
                    playableItem.id != null
                }

                is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                    true
                }

                is PlaylistItem.OnDemandPlaylistItem.Article -> {
                    true
                }
            }
        }
    }
}
