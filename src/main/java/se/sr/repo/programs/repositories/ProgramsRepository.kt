/*
 * Declares the repository for the full program list. Every request uses the fixed storage key
 * "all_programs", so callers can vary only maxAge.
 */
package se.sr.repo.programs.repositories

import se.sr.repo.api.models.v2.ProgramsResponseEntity
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface ProgramsRepository : RepositoryInterface<ProgramsResponseEntity, ProgramsRepository.RepositoryParams> {
    data class RepositoryParams(val maxAge: Long) : se.sr.repo.repository.base.RepositoryParams(
        StorageKey("all_programs"),
        maxAge
    )
}
