/*
 * Fetches the start page configuration from StartApi for the version given in the params and wraps
 * the call in an Outcome through apiCall, while the cache and the clock go to BaseRepository.
 */
package se.sr.repo.stores.start

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.api.StartApi
import se.sr.repo.api.models.startapi.StartPageConfigurationResponseEntity
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

/**
 * The default cache is an in-memory one built on the same time provider that BaseRepository
 * receives, so both read one clock.
 */
class StartPageConfigurationRepositoryImpl(
    @TimeProvider currentTimeProvider: () -> Long,
    private val startApi: StartApi,
    cache: Cache<StartPageConfigurationResponseEntity, StorageKey> = MemoryCache(currentTimeProvider),
) :
    BaseRepository<StartPageConfigurationResponseEntity,
        StartPageConfigurationRepository.RepositoryParams.StartPageConfigurationParams>(cache, currentTimeProvider),
    StartPageConfigurationRepository {

    override fun fetch(params: StartPageConfigurationRepository.RepositoryParams.StartPageConfigurationParams):
        Single<Outcome<StartPageConfigurationResponseEntity>> {

        // versionNumber is passed on as given, null included; maxAge from the params is not read
        // here.
        return startApi.getStartPageConfig(params.versionNumber)
            .apiCall()
    }
}
