/*
 * Reports true only when a recommended-episodes response holds at least one episode; an empty list
 * gives false.
 */
package se.sr.repo.stores.itemprovider

import io.reactivex.rxjava3.functions.Function
import se.sr.repo.api.models.v2.RecommendedEpisodesResponse

internal object RecommendedEpisodesNotEmptyMapper :
    Function<RecommendedEpisodesResponse, Boolean> {
    override fun apply(response: RecommendedEpisodesResponse): Boolean {
        return !response.episodes.isEmpty()
    }
}
