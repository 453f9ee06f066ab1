/*
 * Fetches the song list for a continuous channel from the CDN API or the regular API, as a remote
 * config flag says on each fetch, and maps the songs to models. The cache, in-memory with the same
 * time provider unless one is passed, goes to BaseRepository.
 */
package se.sr.repo.musicinfo.repository

import io.reactivex.rxjava3.core.Single

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Modules
import se.sr.repo.api.Api
import se.sr.repo.api.CDNApi
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.models.musicinfo.MusicInfoModel
import se.sr.repo.models.musicinfo.mapToModelOrNull
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

/**
 * Implementation of ContinuousMusicInfoRepository
 *
 *@param currentTimeProvider a function providing the current time
 */
class ContinuousMusicInfoRepositoryImpl(@TimeProvider currentTimeProvider: () -> Long,
                                        private val api: Api,
                                        private val cdnApi: CDNApi,
                                        cache: Cache<List<MusicInfoModel>, StorageKey> = MemoryCache(currentTimeProvider)) : BaseRepository<List<MusicInfoModel>, ContinuousMusicInfoRepository.Params>(cache, currentTimeProvider), ContinuousMusicInfoRepository {

    /**
     * Resolved from Modules on first access, which is the first fetch, not construction, so the
     * config must be registered by then.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        Modules.require<FirebaseRemoteConfig>()
    }

    /**
     * Only channelId is read here; maxAge reaches the base class through Params as the refresh
     * age.
     */
    override fun fetch(params: ContinuousMusicInfoRepository.Params): Single<Outcome<List<MusicInfoModel>>> {
        // Music info is read from the CDN when it is enabled in remote config
        return if (firebaseRemoteConfig.CDNEnabled()) {
            // Songs whose mapToModelOrNull gives null are dropped: three songs with one unmappable
            // yield two models, and no songs yield an empty list.
            cdnApi.getMusicInfoForChannel(params.channelId).apiCall().mapFromSuccess { entity -> entity.song.mapNotNull { it.mapToModelOrNull() } }
        } else {
            // Same mapping as the CDN branch, so switching the flag changes only the source.
            api.getMusicInfoForChannel(params.channelId).apiCall().mapFromSuccess { entity -> entity.song.mapNotNull { it.mapToModelOrNull() } }
        }
    }


}
