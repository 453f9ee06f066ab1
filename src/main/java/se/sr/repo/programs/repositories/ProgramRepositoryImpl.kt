/*
 * Serves one program looked up by its id. The cache and time provider go to BaseRepository, which
 * defaults to a MemoryCache on the same clock. This class only adds the network fetch.
 */
package se.sr.repo.programs.repositories

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.api.ProgramApi
import se.sr.repo.api.models.v2.ProgramResponseEntity
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

class ProgramRepositoryImpl(
    currentTimeProvider: () -> Long,
    private val programApi: ProgramApi,
    programCache: Cache<ProgramResponseEntity, StorageKey> = MemoryCache(currentTimeProvider)
) : BaseRepository<ProgramResponseEntity, ProgramRepository.RepositoryParams>(
    programCache,
    currentTimeProvider
),
    ProgramRepository {
    /**
     * Only params.programId reaches the API. The response goes through apiCall to become the
     * Single<Outcome> that BaseRepository expects.
     */
    override fun fetch(params: ProgramRepository.RepositoryParams): Single<Outcome<ProgramResponseEntity>> {
        return programApi.getProgram(params.programId).apiCall()
    }
}
