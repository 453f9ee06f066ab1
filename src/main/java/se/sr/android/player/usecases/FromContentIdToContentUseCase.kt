/*
 * Turns a stream of content ids into fetched player content. An optional starting id is merged
 * with the ids the content-id use case emits. Each new id is mapped to fetch parameters and
 * fetched, and the outcome is emitted.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import se.sr.core.utils.Outcome
import se.sr.player.models.ContentId
import se.sr.repo.episodes.usecase.FetchPlayerContentUseCase
import se.sr.repo.episodes.usecase.PlayerContent
import se.sr.repo.episodes.usecase.toFetchParams

class FromContentIdToContentUseCase(
    private val playerContentIdUseCase: PlayerContentIdUseCase,
    private val playerContentUseCase: FetchPlayerContentUseCase
) {

    fun getContent(initialContentId: ContentId?): Flowable<Outcome<List<PlayerContent>>> {
        // A null starting id adds nothing, so only the shared flow drives fetches.
        return Flowable.merge(
            initialContentId?.let { Flowable.just(it) } ?: Flowable.empty(),
            playerContentIdUseCase.contentIdFlow
        ).distinctUntilChanged()
            .switchMap { toContentRequestFlow(it).toFlowable() }
    }

    private fun toContentRequestFlow(contentId: ContentId): Single<Outcome<List<PlayerContent>>> {
        val params = contentId.toFetchParams()
        return playerContentUseCase.getDataForPlayingContent(params)
    }

}
