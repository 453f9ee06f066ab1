/*
 * Turns each current playlist item into its content id and drops consecutive repeats. Different
 * items that share a content id therefore emit only once.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.player.models.ContentId
import se.sr.repo.player.toContentId

class PlayerContentIdUseCase(
    private val observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
) {
    operator fun invoke(): Flowable<ContentId> {
        return observeCurrentPlaylistItemUseCase()
            .map { it.toContentId() }
            .distinctUntilChanged()
    }
}
