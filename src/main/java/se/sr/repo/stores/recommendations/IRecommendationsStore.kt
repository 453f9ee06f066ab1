/*
 * Contract for fetching recommended programs and episodes as Flowables, paged by pageSize and page
 * (defaults 10 and 1), plus the last reported provider and recommendations based on an episode.
 */
package se.sr.repo.stores.recommendations

import io.reactivex.rxjava3.core.Flowable

import se.sr.repo.api.models.v2.RecommendedEpisodesResponse
import se.sr.repo.models.programs.ProgramsResponse

interface IRecommendationsStore {

    enum class InteractionType {
        PLAY, READ_MORE, DISPLAYED, TAPPED
    }

    fun getRecommendedPrograms(pageSize: Int = 10, page: Int = 1): Flowable<ProgramsResponse>

    fun getRecommendedEpisodes(pageSize: Int = 10, page: Int = 1, preferred_provider: String): Flowable<RecommendedEpisodesResponse>

    fun getCurrentProvider(): String

    fun getRecommendationsBasedOnEpisode(episodeId: Int): Flowable<RecommendedEpisodesResponse>
}
