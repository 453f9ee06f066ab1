/*
 * Supplies popular programs from the API through BaseRepository, which is given the cache and
 * clock. This class only defines the network fetch.
 */
package se.sr.repo.programs.repositories

import se.sr.android.Outcome
import se.sr.repo.api.ProgramApi
import se.sr.repo.api.models.v2.ProgramsResponseEntity
import se.sr.repo.cache.Cache
import se.sr.repo.cache.MemoryCache
import se.sr.repo.repository.base.BaseRepository
import se.sr.repo.repository.base.StorageKey
import se.sr.repo.repository.base.apiCall

import io.reactivex.rxjava3.core.Single

/**
 * The default MemoryCache receives the same time provider as the repository, so both measure entry
 * age against one clock.
 */
class PopularProgramsRepositoryImplementation(
        currentTimeProvider: () -> Long,
        private val programApi: ProgramApi,
        programCache: Cache<ProgramsResponseEntity, StorageKey> = MemoryCache(currentTimeProvider)
) : BaseRepository<ProgramsResponseEntity, PopularProgramsRepository.Params>(programCache, currentTimeProvider), PopularProgramsRepository {

    /**
     * params is not used here because the API call takes no arguments, and apiCall yields the
     * Outcome.
     */
    override fun fetch(params: PopularProgramsRepository.Params): Single<Outcome<ProgramsResponseEntity>> =
            programApi.getPopularPrograms()
                    .apiCall()

}
