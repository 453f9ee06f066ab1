/*
 * Returns the repository's list of program categories as is, wrapped in the repository's own
 * Resource, with no filtering.
 */
package se.sr.domain.usecases.program

import se.sr.domain.models.program.ProgramCategory
import se.sr.domain.repository.ProgramCollectionRepository
import se.sr.domain.util.Resource

class GetProgramCategoriesUseCase(
    private val repository: ProgramCollectionRepository
) {
    suspend operator fun invoke(): Resource<List<ProgramCategory>> = repository.getProgramCategories()
}
