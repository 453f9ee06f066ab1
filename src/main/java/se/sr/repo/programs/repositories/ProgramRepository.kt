/*
 * Declares the repository contract for a single program, where each program id gets its own cache
 * entry.
 */
package se.sr.repo.programs.repositories

import se.sr.repo.api.models.v2.ProgramResponseEntity
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface ProgramRepository : RepositoryInterface<ProgramResponseEntity, ProgramRepository.RepositoryParams> {
    /**
     * The key is the decimal id, so id 42 gives StorageKey("42"). The base class is fully
     * qualified because this nested class shares its name.
     */
    data class RepositoryParams(val maxAge: Long, val programId: Int) : se.sr.repo.repository.base.RepositoryParams(StorageKey(programId.toString()), maxAge)
}
