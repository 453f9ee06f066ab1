/*
 * Factory functions that wire the channel repository. One builds an in-memory cache from a clock,
 * and the other builds the repository from an api, clock and cache, so the cache can be made first
 * and handed in.
 */
package se.sr.repo.episodes.repositories

import se.sr.repo.api.Api
import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelResponse
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.repository.base.StorageKey

object GetEpisodeFromChannelRepositoryModule {
    /**
     * Returns the interface type, so callers depend on GetEpisodeFromChannelRepository rather than
     * the Impl.
     */
    fun createGetEpisodeFromChannelRepository(
        api: Api,
        @TimeProvider timeProvider: () -> Long,
        cache: Cache<EpisodesPlayingOnChannelResponse, StorageKey>
    ): GetEpisodeFromChannelRepository {
        return GetEpisodeFromChannelRepositoryImpl(api, timeProvider, cache)
    }

    fun createGetEpisodeFromChannelRepositoryCache(
        @TimeProvider timeProvider: () -> Long
    ): Cache<EpisodesPlayingOnChannelResponse, StorageKey> = MemoryCache(timeProvider)
}
