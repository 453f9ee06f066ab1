/*
 * Tags each episode of one fetched page with a reference to its episode group, then wraps the page
 * in an EpisodeGroupWithEpisodes. It acts as an RxJava map function and is built with the group,
 * pagination and paging values of that one request.
 */
package se.sr.repo.stores.episodes

import io.reactivex.rxjava3.functions.Function
import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.EpisodeGroupWithEpisodeModels
import se.sr.repo.models.episodes.EpisodeGroupWithEpisodes
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.timeline.Reference

internal class EpisodeGroupMapper(
    private val episodeGroup: EpisodeGroupWithEpisodeModels,
    private val pagination: Pagination?,
    private val page: Int,
    private val pageSize: Int
) : Function<List<LegacyOnDemandEpisode>, EpisodeGroupWithEpisodes> {
    override fun apply(items: List<LegacyOnDemandEpisode>): EpisodeGroupWithEpisodes {
        // This mutates the episodes in place. Pages count from 1, so page 3 with pageSize 25 gives
        // the item at index 4 position (3 - 1) * 25 + 4 = 54, and page 1 starts at 0.
        items.forEachIndexed { index, episode ->
            episode.partOf = Reference.EpisodeCollection(
                episode.id,
                episodeGroup.title,
                "episode_group",
                episodeGroup.id.toString(),
                // We need to map the index according to what position this episode is in the episode listing
                ((page - 1) * pageSize) + index
            )
        }
        // The same list object is returned, and its episodes now carry their partOf reference.
        return EpisodeGroupWithEpisodes(
            id = episodeGroup.id,
            title = episodeGroup.title,
            description = episodeGroup.description,
            episodes = items,
            pagination = pagination
        )
    }
}
