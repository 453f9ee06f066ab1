/*
 * Turns taps, long presses and play requests from episode and article lists into page navigation,
 * the episode menu, or playback on the hosting fragment. Recommendation events go out through
 * Messaging only when both a list position and a list id are present. Playback picks its playlist
 * from the episode's runtime type and, on a ProgramFragment, from a remote-config flag. Articles
 * and news clips are played through PlayPlaylistUseCase, and on-demand episodes through
 * PlayEpisodesUseCase.
 */
package se.sr.android.episodes.lists

import se.sr.android.episodes.IEpisodeMenuActionView
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.model.asIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.news.article.ArticlePageFragment
import se.sr.android.program.ProgramFragment
import se.sr.android.structure.SRFragment
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.domain.models.article.Article
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.metrics.personalization.AppModule
import se.sr.metrics.personalization.AppSection
import se.sr.metrics.personalization.RecommendationInteractionEvent
import se.sr.repo.mapNewPlaylistLegacy
import se.sr.repo.mapPlaylist
import se.sr.repo.messages.Play
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.news.LegacyNewsArticleClip

class EpisodeAdapterCallbackImpl(
    val fragment: SRFragment,
    private val episodeActionView: IEpisodeMenuActionView,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val playEpisodesUseCase: PlayEpisodesUseCase
) : EpisodeAdapterCallbacks {

    /**
     * Sends Tapped and then ReadMore for the same episode, but only when position and listId are
     * both non-null; if either is null, nothing is sent.
     */
    private fun trackGoToEpisode(episode: LegacyEpisode, position: Int?, listId: String?) {
        position?.let {
            listId?.let {
                Messaging.send(
                    RecommendationInteractionEvent.Tapped(
                        episode.id.toString(),
                        position,
                        listId,
                        AppModule.TABLE,
                        AppSection.RECOMMENDED_EPISODES
                    )
                )

                Messaging.send(
                    RecommendationInteractionEvent.ReadMore(
                        episode.id.toString(),
                        position,
                        listId,
                        AppModule.TABLE,
                        AppSection.RECOMMENDED_EPISODES
                    )
                )
            }
        }
    }

    /**
     * Sends only Tapped, and only when listId and position are both non-null. Note that this takes
     * listId before position, unlike trackGoToEpisode.
     */
    private fun trackPlayEpisode(episodeToPlay: LegacyEpisode, listId: String?, position: Int?) {
        listId?.let {
            position?.let {
                Messaging.send(
                    RecommendationInteractionEvent.Tapped(
                        episodeToPlay.id.toString(),
                        position,
                        listId,
                        AppModule.TABLE,
                        AppSection.RECOMMENDED_EPISODES
                    )
                )
            }
        }
    }

    /**
     * Opens the article page with a news-article-clip identifier built from the article id; no
     * recommendation event is sent here.
     */
    override fun onGoToArticle(article: Article, position: Int?, listId: String?) {
        val identifier = EpisodeIdentifier.NewsType.NewsArticleClipType(article.id)
        fragment.navigateToFragment(ArticlePageFragment.newInstance(identifier))
    }

    override fun onGoToEpisode(episode: LegacyEpisode, position: Int?, listId: String?) {
        trackGoToEpisode(episode, position, listId)

        // The identifier's subtype picks the page: news types open the article page and episode
        // types open the episode page.
        when (val identifier = episode.asIdentifier()) {
            is EpisodeIdentifier.NewsType -> {
                fragment.navigateToFragment(ArticlePageFragment.newInstance(identifier))
            }

            is EpisodeIdentifier.EpisodeType -> {
                fragment.navigateToFragment(EpisodePageFragment.newInstance(identifier))
            }
        }
    }

    override fun onItemLongClick(episode: LegacyEpisode) {
        episodeActionView.showEpisodeMenu(episode)
    }

    /**
     * The menu button and a long press both show the same episode menu.
     */
    override fun onMenuItemClick(episode: LegacyEpisode) {
        onItemLongClick(episode)
    }

    override fun onPlayArticle(
        articleToPlay: Article,
        allArticles: List<Article>,
        position: Int?,
        listId: String?,
        title: String?
    ) {
        // A null or blank title becomes an empty string before the playlist is mapped.
        val titleToUse = if (title.isNullOrBlank()) {
            ""
        } else {
            title
        }

        // This is null when the article is not in allArticles. For example, the third article
        // gives 2.
        val startItemIndex = allArticles.indexOf(articleToPlay).takeIf { it != -1 }

        playPlaylistUseCase(allArticles.mapPlaylist(titleToUse, startItemIndex))
    }

    override fun onPlayEpisode(
        episodeToPlay: LegacyEpisode,
        allEpisodes: List<LegacyEpisode>,
        position: Int?,
        listId: String?
    ) {
        trackPlayEpisode(episodeToPlay, listId, position)

        val podcast = episodeToPlay.partOf

        // Only on-demand episodes and news article clips start playback; any other episode type is
        // tracked but not played.
        if (episodeToPlay is LegacyOnDemandEpisode) {
            // Holds the first 100 on-demand episodes in list order; other entries are dropped
            // before the cap is applied.
            val playListEpisodesOverMax = allEpisodes
                .filterIsInstance<LegacyOnDemandEpisode>()
                .take(MAX_NUMBER_OF_EPISODES_TO_PLAY)

            // Index in allEpisodes, for the program page, which slices allEpisodes itself.
            val startIndex = allEpisodes.indexOf(episodeToPlay)

            when (fragment) {
                is ProgramFragment -> {
                    if (firebaseRemoteConfig.enablePlayToLatestEpisodeOnProgramPage()) {
                        // Plays from the clicked episode back toward the top of the list. For
                        // example, clicking index 3 of [e0..e5] gives [e3, e2, e1, e0], started at
                        // 0. The cap is applied before filtering, so entries that are not
                        // on-demand still count toward the 100.
                        allEpisodes
                            .subList(0, startIndex + 1)
                            .asReversed()
                            .take(MAX_NUMBER_OF_EPISODES_TO_PLAY)
                            .filterIsInstance<LegacyOnDemandEpisode>()
                            .run {
                                // The title comes from the first entry, which is the clicked
                                // episode whenever it survived the on-demand filter.
                                val title = first().program.name
                                playEpisodesUseCase(this, title, 0)
                            }
                    } else {
                        // With the flag off, only the clicked episode is queued.
                        playEpisodesUseCase(
                            list = listOf(episodeToPlay),
                            title = episodeToPlay.program.name,
                            startIndex = 0
                        )
                    }
                }

                else -> {
                    // Uses the podcast title, or the program name when that title is blank.
                    val title = podcast.title.ifBlank { episodeToPlay.program.name }

                    // This is -1 when the clicked episode lies beyond the first 100 on-demand
                    // episodes. For example, clicking the 150th one plays it alone.
                    val indexInPlaylist = playListEpisodesOverMax.indexOf(episodeToPlay)
                    if (indexInPlaylist != -1) {
                        playEpisodesUseCase(playListEpisodesOverMax, title, indexInPlaylist)
                    } else {
                        playEpisodesUseCase(listOf(episodeToPlay), title, 0)
                    }
                }
            }
        } else if (episodeToPlay is LegacyNewsArticleClip) {
            // News clips are not capped. A clip missing from the list gives a null start index.
            val playListEpisodes = allEpisodes
                .filterIsInstance<LegacyNewsArticleClip>()

            val startIndex = playListEpisodes.indexOf(episodeToPlay).takeIf { it != -1 }

            playPlaylistUseCase(playListEpisodes.mapNewPlaylistLegacy(podcast.title, startIndex))
        }
    }

    override fun onTogglePlayPause() {
        // Play/pause is toggled with a Play.Toggle message rather than through a use case.
        Messaging.send(Play.Toggle())
    }

    companion object {
        val TAG = EpisodeAdapterCallbackImpl::class.java.simpleName
        /**
         * Upper bound on how many on-demand episodes one play request queues.
         */
        const val MAX_NUMBER_OF_EPISODES_TO_PLAY = 100
    }
}
