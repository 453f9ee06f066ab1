/*
 * Turns a request for something to play (an episode, a news article or a live channel) into a list
 * of player content wrapped in an Outcome. It fetches from the matching repository and maps the
 * response into PlayerContentModel values. Episode and news requests yield one item. Channel
 * requests fetch schedules for yesterday, today and tomorrow in parallel, merge them, and keep
 * only entries with parseable times that ended within the last three hours. Error outcomes are
 * turned into exceptions so the whole fetch can be retried, and the extension at the end maps
 * player content ids onto the request types.
 */
package se.sr.repo.episodes.usecase

import io.reactivex.Single
import io.reactivex.functions.Function3
import se.sr.core.time.DateUtil
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.Outcome
import se.sr.core.utils.mapFromSuccess
import se.sr.core.utils.takeIfSuccess
import se.sr.player.models.ContentId
import se.sr.repo.api.models.NewsArticleResponseEntity
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.episodes.repositories.IEpisodeRepository
import se.sr.repo.models.episodes.api.EpisodeEntity
import se.sr.repo.models.episodes.api.EpisodeResponse
import se.sr.repo.models.schedule.ScheduledEpisodeEntity
import se.sr.repo.stores.news.NewsRepository
import se.sr.repo.stores.tableau.TableauRepository

/**
 * currentTimeProvider is read separately for each date string and again for each channel item
 * being filtered, so the dates and the cutoff come from distinct clock reads.
 */
class FetchPlayerContentUseCase(
    @TimeProvider private val currentTimeProvider: () -> Long,
    private val newsRepository: NewsRepository,
    private val episodeRepository: IEpisodeRepository,
    private val tableauRepository: TableauRepository
) {
    /**
     * Each variant carries a maxAge that is passed to its repository along with the ids; the
     * defaults come from the companion constants.
     */
    sealed class RequestParams(open val maxAge: Long) {
        /**
         * soundId is not sent to the repository; it only decides which file's stat key the episode
         * model gets.
         */
        data class Episode(val id: Int, val soundId: Int, override val maxAge: Long = STANDARD_EPISODE_MAX_AGE) :
            RequestParams(maxAge)

        data class News(val id: Int, override val maxAge: Long = STANDARD_NEWS_MAX_AGE) :
            RequestParams(maxAge)

        data class Channel(val id: Int, override val maxAge: Long = STANDARD_CHANNEL_MAX_AGE) :
            RequestParams(maxAge)
    }

    companion object {
        /**
         * Twenty minutes in milliseconds (20 * 60 * 1000 = 1,200,000); the news and channel
         * defaults are one minute (60,000).
         */
        const val STANDARD_EPISODE_MAX_AGE = 20 * 60 * 1000L
        const val STANDARD_NEWS_MAX_AGE = 60 * 1000L
        const val STANDARD_CHANNEL_MAX_AGE = 60 * 1000L

        /**
         * Offsets from the current time, used to build the three schedule dates and the cutoff for
         * finished channel content.
         */
        private const val ONE_DAY_MILLIS = 1000 * 60 * 60 * 24L
        private const val THREE_HOURS_MILLIS = 1000 * 60 * 60 * 3L
    }

    /**
     * retry(3) resubscribes to the whole chain, so each retry repeats the repository calls. If all
     * four attempts fail, onErrorReturn emits an Error with a fixed message instead of propagating
     * the throwable.
     */
    fun getDataForPlayingContent(params: RequestParams): Single<Outcome<List<PlayerContent>>> {
        // The result of this when goes through a map that throws the Error's throwable, or a
        // NullPointerException if it has none, so that retry sees the failure.
        return when (params) {
            is RequestParams.Episode -> episodeRepository
                .getSingle(IEpisodeRepository.EpisodeRepositoryParams(params.id, params.maxAge, -1L))
                .map { episodeResult ->
                    episodeResult.mapFromSuccess { episode ->
                        listOf(
                            PlayerContent.EpisodeContent(
                                episode.toPlayerContentModel(params.soundId),
                                episode.episode.broadcasttime?.starttimeutc?.let {
                                    // The start time is null when the episode has no broadcast
                                    // time or the string does not parse; the content is still
                                    // emitted.
                                    TimeUtilities.getTimestampFromApiFormat(it)
                                }
                            )
                        )
                    }
                }
            is RequestParams.News -> newsRepository
                .getNewsArticleById(
                    NewsRepository.RepositoryParams.NewsArticleByIdParams(maxAge = params.maxAge, id = params.id)
                )
                .map { articleResult ->
                    articleResult.mapFromSuccess { article ->
                        listOf(PlayerContent.NewsContent(article.toPlayerContentModel()))
                    }
                }
            is RequestParams.Channel -> {
                // Adjacent days are fetched as well, so programs listed under yesterday's or
                // tomorrow's date can still be found.
                val yesterdayString = DateUtil.getDateString(currentTimeProvider.invoke() - ONE_DAY_MILLIS)
                val todayString = DateUtil.getDateString(currentTimeProvider.invoke())
                val tomorrowString = DateUtil.getDateString(currentTimeProvider.invoke() + ONE_DAY_MILLIS)

                Single.zip<Outcome<List<ScheduledEpisodeEntity>>, Outcome<List<ScheduledEpisodeEntity>>, Outcome<List<ScheduledEpisodeEntity>>, Outcome<List<ScheduledEpisodeEntity>>>(
                    getTableauForADay(params, yesterdayString),
                    getTableauForADay(params, todayString),
                    getTableauForADay(params, tomorrowString),
                    Function3 { d1, d2, d3 ->
                        val found = listOf(
                            d1.takeIfSuccess()?.result,
                            d2.takeIfSuccess()?.result,
                            d3.takeIfSuccess()?.result
                        ).filterNotNull().flatten()

                        // A failed day is skipped rather than failing the result. For example, if
                        // yesterday errors, today has 20 entries and tomorrow is empty, the result
                        // is Success with 20. Error is returned only when no day yields any entry.
                        if (found.isEmpty()) {
                            Outcome.Error("Could not fetch what is being broadcasted on channel ${params.id} date: $yesterdayString to $tomorrowString")
                        } else {
                            Outcome.Success(found)
                        }
                    })
                    .mapFromSuccess { response ->
                        response.mapNotNull { schedule ->
                            val model = schedule.toPlayerContentModel()
                            val programId = schedule.program.id
                            val channelId = schedule.channel.id
                            // mapNotNull drops entries whose start or end time fails to parse.
                            TimeUtilities.getTimestampFromApiFormat(schedule.starttimeutc)?.let { startTime ->
                                TimeUtilities.getTimestampFromApiFormat(schedule.endtimeutc)?.let { endTime ->
                                    PlayerContent.ChannelContent(model, programId, channelId, startTime, endTime)
                                }
                            }
                        }.filter { content ->
                            // Drop content that ended more than three hours ago
                            content.endTime > currentTimeProvider.invoke() - THREE_HOURS_MILLIS
                        }
                    }
            }
        }.map { outcome ->
            when (outcome) {
                is Outcome.Success -> outcome
                is Outcome.Error -> throw outcome.error ?: NullPointerException("Outcome had no throwable")
            }
        }.retry(3)
            .onErrorReturn { Outcome.Error("Despite 3 attempts to recover we failed") }
    }

    /**
     * The stat key depends on which of the episode's sound files is playing.
     */
    private fun EpisodeResponse.toPlayerContentModel(soundId: Int) = PlayerContentModel(
        id = episode.id,
        title = episode.title,
        programTitle = episode.program.name,
        programId = episode.program.id,
        theme = null,
        imageUrl = episode.imageurl,
        statKey = getStatKeyForSound(episode, soundId)
    )

    /**
     * The subtitle is appended after a space, so "News" with subtitle "Morning" becomes "News
     * Morning". Scheduled entries carry no stat key.
     */
    private fun ScheduledEpisodeEntity.toPlayerContentModel() = PlayerContentModel(
        id = episodeid?.toInt(),
        title = title + (subtitle?.let { " $it" } ?: ""),
        programTitle = program.name,
        programId = program.id,
        theme = null,
        imageUrl = imageurl,
        statKey = null
    )

    /**
     * The image is the last variant of the first image, and a blank URL becomes null. The stat key
     * comes from the first audio.
     */
    private fun NewsArticleResponseEntity.toPlayerContentModel() = PlayerContentModel(
        id = data.id,
        title = data.title,
        programTitle = data.program.name,
        programId = data.program.id,
        theme = data.theme,
        imageUrl = data.images.firstOrNull()?.variants?.lastOrNull()?.url?.takeIf { it.isNotBlank() },
        statKey = data.audios.firstOrNull()?.statkey
    )

    /**
     * soundId is compared first with the first broadcast file's id, then with the listen pod
     * file's id. The first match supplies the statkey, so if both ids match, the broadcast file
     * wins. Otherwise the result is null.
     */
    private fun getStatKeyForSound(episode: EpisodeEntity, soundId: Int) = when (soundId) {
        episode.broadcast?.broadcastfiles?.firstOrNull()?.id -> episode.broadcast?.broadcastfiles?.firstOrNull()?.statkey
        episode.listenpodfile?.id -> episode.listenpodfile?.statkey
        else -> null
    }

    /**
     * Fetches one day's schedule for the channel, keyed by date string, and maps a success to its
     * schedule list.
     */
    private fun getTableauForADay(params: RequestParams.Channel, day: String) = tableauRepository
        .getSingle(params = TableauRepository.RepositoryParams(params.maxAge, params.id, day))
        .mapFromSuccess { it.schedule }
}

/**
 * Each ContentId kind maps to the request of the same kind using the default max ages.
 */
fun ContentId.toFetchParams() = when (this) {
    is ContentId.NewsContentId -> FetchPlayerContentUseCase.RequestParams.News(id)
    is ContentId.OnDemandContentId -> FetchPlayerContentUseCase.RequestParams.Episode(id, soundId)
    is ContentId.ContinuousContentId -> FetchPlayerContentUseCase.RequestParams.Channel(id)
}
