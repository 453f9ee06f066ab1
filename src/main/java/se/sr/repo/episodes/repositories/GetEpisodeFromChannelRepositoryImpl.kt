/*
 * Fetches the episodes playing on a channel from Api. The cache and clock go to BaseRepository,
 * and this class only supplies the request.
 */
package se.sr.repo.episodes.repositories

import se.sr.repo.api.Api
import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelResponse
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

class GetEpisodeFromChannelRepositoryImpl(
    private val api: Api,
    private val currentTimeProvider: () -> Long,
    cache: Cache<EpisodesPlayingOnChannelResponse, StorageKey> = MemoryCache(currentTimeProvider)
) : BaseRepository<EpisodesPlayingOnChannelResponse, GetEpisodeFromChannelRepository.Params>(
    cache,
    currentTimeProvider
), GetEpisodeFromChannelRepository {
    /**
     * Requests by channelId alone; maxAge from the params is not used in the call.
     */
    override fun fetch(params: GetEpisodeFromChannelRepository.Params) =
        api.getPlayingEpisodeResponse(params.channelId)
            .apiCall()
}
