/*
 * Declares the repository contract for the popular programs list, cached under one fixed storage
 * key.
 */
package se.sr.repo.programs.repositories

import se.sr.repo.api.models.v2.ProgramsResponseEntity
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.RepositoryParams
import se.sr.repo.repository.base.StorageKey

interface PopularProgramsRepository : RepositoryInterface<ProgramsResponseEntity, PopularProgramsRepository.Params>{
    /**
     * Every request shares this key, so only maxAge varies between calls.
     */
    data class Params(val maxAge: Long) : RepositoryParams(StorageKey("popular_programs"), maxAge)
}
