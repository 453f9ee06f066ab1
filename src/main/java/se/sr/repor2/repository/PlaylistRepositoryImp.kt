/*
 * Turns a playlist scaffold of episode and article ids into playable on-demand items in the
 * scaffold's order. All episode ids go to the episode repository in one batch call, while each
 * article is fetched in its own concurrent coroutine. Successful results are converted, put back
 * at their original positions by id, and anything missing or failed is dropped.
 */
package se.sr.repor2.repository

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistScaffold
import se.sr.domain.models.player.asId
import se.sr.domain.repository.EpisodeRepository
import se.sr.domain.repository.NewsRepository
import se.sr.domain.repository.PlaylistRepository
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.repor2.player.util.asPlaylistItemOrNull

class PlaylistRepositoryImp(
    private val newsRepository: NewsRepository,
    private val episodeRepository: EpisodeRepository,
) : PlaylistRepository {
    override suspend fun getItems(
        list: List<PlaylistScaffold.Item>,
    ): Resource<List<PlaylistItem.OnDemandPlaylistItem>> {
        // coroutineScope waits for every article async to finish before the result is built, so no
        // fetch is still running when the method returns.
        return coroutineScope {
            // Item id -> position in the original playlist
            val episodeIndexMap = list
                .withIndex()
                .filter { (_, item) -> item.type == PlaylistScaffold.Item.Type.EPISODE }
                .associate { (index, item) -> item.id to index }
                .toMap(ConcurrentHashMap<Int, Int>())

            // Built like the episode map. If an id appears twice, associate keeps the last index,
            // so only that position is filled. Example: [EPISODE 5, ARTICLE 9, EPISODE 7] gives
            // episodes {5→0, 7→2} and articles {9→1}.
            val articleIndexMap = list
                .withIndex()
                .filter { (_, item) -> item.type == PlaylistScaffold.Item.Type.ARTICLE }
                .associate { (index, item) -> item.id to index }
                .toMap(ConcurrentHashMap<Int, Int>())

            val episodesResource = episodeRepository.getEpisodes(episodeIndexMap.keys.toList())
            // A failed episode fetch yields no episodes rather than a failure, and episodes that
            // cannot be converted are skipped.
            val episodes = episodesResource.isSuccessOrNull()
                ?.mapNotNull { it.asPlaylistItemOrNull() }
                ?: emptyList()

            // (id) destructures each map entry to its key, and one request per article runs
            // concurrently.
            val articlesResourceList = articleIndexMap
                .map { (id) -> async { newsRepository.getArticle(id) } }
                .awaitAll()

            val articles = articlesResourceList
                .mapNotNull { it.isSuccessOrNull() }
                .mapNotNull { it.asPlaylistItemOrNull() }

            // Restore the original playlist order
            val itemArray = Array<PlaylistItem.OnDemandPlaylistItem?>(list.size) { null }

            episodes.forEach { episode ->
                if (episodeIndexMap.containsKey(episode.asId())) {
                    episodeIndexMap[episode.asId()]?.let { index ->
                        itemArray[index] = episode
                    }
                }
            }

            // Only Article instances are placed, because only the article map is searched for
            // their ids.
            articles.forEach { article ->
                if (article is PlaylistItem.OnDemandPlaylistItem.Article &&
                    articleIndexMap.containsKey(article.id)
                ) {
                    articleIndexMap[article.id]?.let { index ->
                        itemArray[index] = article
                    }
                }
            }

            // Always Success: unfilled slots are removed, so in the example above a failed article
            // 9 yields [episode 5, episode 7].
            Resource.Success(itemArray.filterNotNull())
        }
    }
}
