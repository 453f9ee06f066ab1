/*
 * Supplies the fetch step for BaseRepository: it requests the episodes playing on all channels
 * from the Api, wraps the result into an Outcome with apiCall, and subscribes on the io scheduler.
 * Caching is handled by BaseRepository, using an in-memory cache driven by the same clock unless
 * another cache is passed in.
 */
package se.sr.repo.stores.channels

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.api.Api
import se.sr.repo.api.models.v2.EpisodesPlayingOnChannelsResponse
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

class ChannelsInfoRepositoryImplementation(
    private val currentTimeProvider: () -> Long,
    private val api: Api,
    cache: Cache<EpisodesPlayingOnChannelsResponse, StorageKey> = MemoryCache(currentTimeProvider)
) : BaseRepository<EpisodesPlayingOnChannelsResponse, ChannelsInfoRepository.Params>(cache, currentTimeProvider), ChannelsInfoRepository {
    override fun fetch(params: ChannelsInfoRepository.Params): Single<Outcome<EpisodesPlayingOnChannelsResponse>> {
        return api
            .getAllPlayingEpisodeResponse()
            .apiCall()
            .subscribeOn(Schedulers.io())
    }
}
