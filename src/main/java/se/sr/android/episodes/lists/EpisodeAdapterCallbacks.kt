/*
 * Lists the callbacks that episode and article list adapters fire for navigation, playback,
 * play/pause and the episode menu.
 */
package se.sr.android.episodes.lists

import se.sr.domain.models.article.Article
import se.sr.repo.models.episodes.LegacyEpisode

interface EpisodeAdapterCallbacks {

    fun onTogglePlayPause()
    /**
     * position and listId default to null. A call that omits them skips recommendation tracking in
     * EpisodeAdapterCallbackImpl.
     */
    fun onGoToEpisode(episode: LegacyEpisode, position: Int? = null, listId: String? = null)
    fun onGoToArticle(article: Article, position: Int? = null, listId: String? = null)

    fun onPlayEpisode(
        episodeToPlay: LegacyEpisode,
        allEpisodes: List<LegacyEpisode>,
        position: Int? = null,
        listId: String? = null
    )

    fun onPlayArticle(
        articleToPlay: Article,
        allArticles: List<Article>,
        position: Int? = null,
        listId: String? = null,
        title: String? = null
    )

    fun onMenuItemClick(episode: LegacyEpisode)

    fun onItemLongClick(episode: LegacyEpisode)
}
