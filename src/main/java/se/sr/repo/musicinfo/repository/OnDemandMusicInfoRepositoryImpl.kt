/*
 * Fetches the song list for one on-demand episode from the regular API and maps each song to a
 * model, leaving caching and refresh by age to BaseRepository. Its default cache is in-memory and
 * uses the same time provider that the base class gets.
 */
package se.sr.repo.musicinfo.repository

import io.reactivex.rxjava3.core.Single

import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.repo.api.Api
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.models.musicinfo.MusicInfoModel
import se.sr.repo.models.musicinfo.mapToModelOrNull
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

/**
 * Implementation of OnDemandMusicInfoRepository
 *
 *@param currentTimeProvider a function providing the current time
 */
class OnDemandMusicInfoRepositoryImpl(@TimeProvider currentTimeProvider: () -> Long,
                                      private val api: Api,
                                      cache: Cache<List<MusicInfoModel>, StorageKey> = MemoryCache(currentTimeProvider)) : BaseRepository<List<MusicInfoModel>, OnDemandMusicInfoRepository.Params>(cache, currentTimeProvider), OnDemandMusicInfoRepository {
    /**
     * Only episodeId picks the request; maxAge reaches the base class through Params as the
     * refresh age.
     */
    override fun fetch(params: OnDemandMusicInfoRepository.Params): Single<Outcome<List<MusicInfoModel>>> {
        // Songs that mapToModelOrNull cannot convert are dropped, so an episode with five songs,
        // two unmappable, yields three models.
        return api.getMusicInfoForEpisode(params.episodeId)
                .apiCall()
                .mapFromSuccess { entity -> entity.song.mapNotNull { it.mapToModelOrNull() } }
    }
}
