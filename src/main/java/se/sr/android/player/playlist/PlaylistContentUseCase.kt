/*
 * Turns a list of content ids into display items for a playlist, fetching episodes from the
 * episode repository and news articles from the news repository. Each id yields one Outcome, so an
 * unsupported id becomes an Error in its own slot instead of removing the others. Each item
 * carries a carousel analytics model built from the fetched data, with different field mappings
 * for episodes and for articles.
 */
package se.sr.android.player.playlist

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import se.sr.core.messages.analytics.firebase.Carousel
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.ImageUrl
import se.sr.core.utils.Outcome
import se.sr.core.utils.mapFromSuccess
import se.sr.player.models.ContentId
import se.sr.repo.episodes.repositories.IEpisodeRepository
import se.sr.repo.models.episodes.api.EpisodeEntity
import se.sr.repo.models.episodes.api.EpisodeResponse
import se.sr.repo.models.news.NewsArticleModel
import se.sr.repo.models.news.toNewsArticleModel
import se.sr.repo.stores.news.NewsRepository

class PlaylistContentUseCase(
    private val newsRepository: NewsRepository,
    private val episodeRepository: IEpisodeRepository
) {

    /**
     * maxAge defaults to MAX_AGE and is passed unchanged to whichever repository serves each id.
     */
    data class RequestParams(
        val contentIds: List<ContentId>,
        val maxAge: Long = MAX_AGE
    )

    data class PlaylistContentItem(
        val title: String?,
        val contentId: ContentId,
        val imageUrl: String?,
        val programName: String,
        val playlistAnalytics: Carousel.ModuleStartPlaylist
    )

    /**
     * concatMap starts each lookup only after the previous one finishes, so the list keeps the
     * input order and has one entry per id; an empty id list gives an empty list.
     */
    fun getContentForPlaylist(params: RequestParams): Single<List<Outcome<PlaylistContentItem>>> {
        return Single.just(params)
            .flattenAsFlowable { it.contentIds }
            .concatMap { contentId ->
                when (contentId) {
                    is ContentId.OnDemandContentId -> {
                        getEpisode(contentId.id, contentId.soundId, params.maxAge).toFlowable()
                    }

                    is ContentId.NewsContentId -> {
                        getNewsArticle(contentId.id, params.maxAge).toFlowable()
                    }

                    else -> {
                        // Channel ids and any other ContentId kind give an Error outcome rather
                        // than a fetch.
                        Flowable.just(Outcome.Error("Player does not support channel contentIds"))
                    }
                }
            }
            .toList()
    }

    private fun getEpisode(
        id: Int,
        soundId: Int,
        maxAge: Long
    ): Single<Outcome<PlaylistContentItem>> {
        val params = IEpisodeRepository.EpisodeRepositoryParams(
            episodeId = id,
            maxAge = maxAge,
            programId = -1L
        )
        return episodeRepository.getSingle(params)
            .mapFromSuccess { episodeResponse ->
                mapToPlaylistContentItem(episodeResponse, soundId)
            }
    }

    /**
     * The content id is rebuilt from the fetched episode id plus the requested soundId, so the
     * item points at the chosen sound; the image uses the MEDIUM preset.
     */
    private fun mapToPlaylistContentItem(episodeResponse: EpisodeResponse, soundId: Int) =
        PlaylistContentItem(
            title = episodeResponse.episode.title,
            contentId = ContentId.OnDemandContentId(
                id = episodeResponse.episode.id,
                soundId = soundId
            ),
            imageUrl = ImageUrl.getImageUrl(
                episodeResponse.episode.imageurl,
                ImageUrl.Preset.MEDIUM
            ),
            programName = episodeResponse.episode.program.name,
            playlistAnalytics = episodeResponse.episode.toCarouselModuleStartPlaylist(soundId)
        )

    private fun getNewsArticle(id: Int, maxAge: Long): Single<Outcome<PlaylistContentItem>> {
        val params = NewsRepository.RepositoryParams.NewsArticleByIdParams(
            newsArticleId = id,
            maxAge = maxAge
        )
        return newsRepository.getNewsArticleById(params)
            .mapFromSuccess { newsArticle ->
                mapToPlaylistContentItem(newsArticle.data.toNewsArticleModel())
            }
    }

    /**
     * The image is the first variant of the first image, or null if either list is empty.
     */
    private fun mapToPlaylistContentItem(newsArticle: NewsArticleModel) = PlaylistContentItem(
        title = newsArticle.title,
        contentId = ContentId.NewsContentId(id = newsArticle.id),
        imageUrl = newsArticle.images.firstOrNull()?.variants?.firstOrNull()?.url,
        programName = newsArticle.program.name,
        playlistAnalytics = newsArticle.toCarouselModuleStartPlaylist()
    )

    /**
     * Program id goes into sportsEventId and article id into sportsEventTitle; unlike the episode
     * version no programId is set.
     */
    private fun NewsArticleModel.toCarouselModuleStartPlaylist() =
        Carousel.ModuleStartPlaylist(
            programName = program.name,
            sportsEventId = program.id.toString(),
            programTitle = title,
            sportsEventTitle = id.toString(),
            sportsEventDuration = durationInSeconds,
            ranking = "playlist",
            sportsEventStarttimestamp = TimeUtilities.getTimeStampForClipFromApi(publishDate),
            playerName = "spelare",
            moduleContentType = "spelkö",
            moduleContentSubType = "spelkö"
        )


    companion object {
        // Default maxAge for both repositories when RequestParams gives none.
        private const val MAX_AGE = 1200000L
        // Duration reported when no sound file matches soundId or the matching file has no
        // duration.
        private const val DEFAULT_SOUND_DURATION = 0L
    }

    /**
     * Same field layout as the article version, plus programId taken from channelid and a duration
     * chosen by soundId.
     */
    private fun EpisodeEntity.toCarouselModuleStartPlaylist(soundId: Int): Carousel.ModuleStartPlaylist {
        return Carousel.ModuleStartPlaylist(
            programId = channelid.toString(),
            programName = this.program.name,
            sportsEventId = this.program.id.toString(),
            programTitle = this.title,
            sportsEventTitle = this.id.toString(),
            sportsEventDuration = getDurationForSound(this, soundId),
            ranking = "playlist",
            sportsEventStarttimestamp = TimeUtilities.getTimestampFromApiFormat(this.publishdateutc),
            playerName = "spelare",
            moduleContentType = "spelkö",
            moduleContentSubType = "spelkö",
        )
    }

    // Duration of the first broadcast file or the pod file whose id matches soundId, otherwise 0
    private fun getDurationForSound(episode: EpisodeEntity, soundId: Int): Long {
        // The broadcast file is checked first, so it wins if both ids equal soundId. With soundId
        // 5, broadcast id 7 and pod id 5, the pod duration is used; a null id never equals an Int,
        // so a missing file falls through.
        return when (soundId) {
            episode.broadcast?.broadcastfiles?.firstOrNull()?.id ->
                episode.broadcast?.broadcastfiles?.firstOrNull()?.duration ?: DEFAULT_SOUND_DURATION
            episode.listenpodfile?.id ->
                episode.listenpodfile?.duration ?: DEFAULT_SOUND_DURATION
            else -> DEFAULT_SOUND_DURATION
        }
    }
}
