/*
 * Serves the full list of programs. It passes its cache, which defaults to a MemoryCache on the
 * given clock, and the time provider to BaseRepository. It then supplies only the network fetch.
 */
package se.sr.repo.programs.repositories

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.api.ProgramApi
import se.sr.repo.api.models.v2.ProgramsResponseEntity
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

class ProgramsRepositoryImpl(
    currentTimeProvider: () -> Long,
    private val programApi: ProgramApi,
    programCache: Cache<ProgramsResponseEntity, StorageKey> = MemoryCache(currentTimeProvider)
) : BaseRepository<ProgramsResponseEntity, ProgramsRepository.RepositoryParams>(
    programCache,
    currentTimeProvider
),
    ProgramsRepository {
    /**
     * params is unused here because getAllPrograms takes no arguments. Their fixed key and maxAge
     * matter only to BaseRepository.
     */
    override fun fetch(params: ProgramsRepository.RepositoryParams): Single<Outcome<ProgramsResponseEntity>> {
        return programApi.getAllPrograms().apiCall()
    }
}
