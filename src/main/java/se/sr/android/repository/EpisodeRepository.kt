/*
 * Declares suspend episode queries that each return a Resource. They cover lookups by id or id
 * list, paged listings by program, priority and search, most listened, and episode groups.
 */
package se.sr.android.repository

import java.util.Date

import se.sr.domain.models.episode.Episode
import se.sr.android.models.episode.EpisodeGroup
import se.sr.android.util.Resource

interface EpisodeRepository {
    suspend fun getEpisode(episodeId: Int): Resource<Episode>
    suspend fun getEpisodePrioritizeDb(episodeId: Int): Resource<Episode>
    suspend fun getEpisodes(episodeIdList: List<Int>): Resource<List<Episode>>
    suspend fun getEpisodesFromProgram(programId: Int, size: Int, page: Int): Resource<List<Episode>>
    suspend fun getPrioritizedEpisodes(size: Int, page: Int): Resource<List<Episode>>
    /**
     * Takes program ids and a seen date, the same kind of java.util.Date that
     * FavoriteProgramRepository stores as its latest episodes seen date.
     */
    suspend fun getNewFavoritesEpisodes(programIds: List<Int>, seenDate: Date): Resource<List<Episode>>
    suspend fun searchEpisodes(query: String, size: Int, page: Int): Resource<List<Episode>>
    suspend fun getRecommendationsBasedOnEpisode(episodeId: Int): Resource<EpisodeGroup>
    suspend fun getMostListened(size: Int): Resource<List<Episode>>
    suspend fun getEpisodeGroupWithEpisodes(episodeId: Int, size: Int, page: Int): Resource<EpisodeGroup>
}
