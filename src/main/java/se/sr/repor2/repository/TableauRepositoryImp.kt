/*
 * Serves a channel's scheduled episodes for a date range, returning a cached list when present and
 * otherwise fetching episodes, the channel and all programs concurrently. Episodes without an
 * image get the matching program's wide image or else the channel image. The result is then
 * cached, while an episode-fetch error is returned as the resource.
 */
package se.sr.repor2.repository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.repository.TableauRepository
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.api.endpoints.util.isSuccessOrNull
import se.sr.repor2.api.models.util.toYearMonthDayString
import se.sr.repor2.cache.Cache
import se.sr.repor2.services.ChannelService
import se.sr.repor2.services.ProgramService
import se.sr.repor2.services.ScheduledEpisodesService
import java.util.Date

class TableauRepositoryImp(
    private val programService: ProgramService,
    private val channelService: ChannelService,
    private val scheduledEpisodesService: ScheduledEpisodesService,
    private val memoryCache: Cache<List<ScheduledEpisode>>
) : TableauRepository {

    /**
     * Passes the same date as both bounds, so a one-day request shares the cache key of a from/to
     * request for that same day.
     */
    override suspend fun getScheduledEpisodes(channelId: Int, date: Date): Resource<List<ScheduledEpisode>> =
        getScheduledEpisodes(channelId, date, date)

    override suspend fun getScheduledEpisodes(channelId: Int, fromDate: Date, toDate: Date): Resource<List<ScheduledEpisode>> {
        val cacheKey = createCacheKey(channelId, fromDate, toDate)

        memoryCache.getItem(cacheKey)?.let { item ->
            return Resource.Success(data = item)
        }

        // If any async block throws, coroutineScope cancels the other children and rethrows.
        return coroutineScope {
            val getScheduledEpisodeSignal = async {
                scheduledEpisodesService.getScheduledEpisodes(channelId, fromDate, toDate)
            }
            val getChannelInfoSignal = async {
                channelService.getChannel(channelId)
            }
            // Channel and program requests start before the episode result is known, so they run
            // even when the episode fetch fails or no image is missing.
            val getProgramsSignal = async {
                programService.getAllPrograms()
            }

            when (val scheduledEpisodeSignal = getScheduledEpisodeSignal.await()) {
                is ResponseSignal.Success -> {
                    val episodes = scheduledEpisodeSignal.data.map { episode ->
                        // Episodes without an image take their program's wide image,
                        // falling back to the channel image
                        if (episode.imageUrl == null) {
                            // A Deferred returns the same result on every await, so these fetches
                            // happen once for all episodes; a failed fetch just leaves the image
                            // null.
                            val imageUrl = getProgramsSignal.await().isSuccessOrNull()?.data?.firstOrNull {
                                it.id == episode.programId
                            }?.imageWideUrl ?: getChannelInfoSignal.await().isSuccessOrNull()?.data?.imageUrl

                            episode.copy(imageUrl = imageUrl)
                        } else {
                            episode
                        }
                    }
                    // Only successful lists are cached, so after an error the next call fetches
                    // again.
                    memoryCache.setItem(cacheKey, episodes)

                    Resource.Success(data = episodes)
                }
                is ResponseSignal.Error -> scheduledEpisodeSignal.asResource()
            }
        }
    }

    /**
     * Dates are reduced to year, month and day, so different times on the same day map to one
     * entry.
     */
    private fun createCacheKey(channelId: Int, from: Date, to: Date): String =
        "key-" + channelId + "-" + from.toYearMonthDayString() + "-" + to.toYearMonthDayString()

    companion object {
        private const val TAG = "TableauRepository"

        // 60_000 ms × 5 = 300,000 ms, or five minutes.
        const val TABLEAU_CACHE_AGE = 60_000L * 5
    }
}
