/*
 * Delegates to the collection repository for one category's program card collection and returns
 * its Resource unchanged; categoryId is not checked here.
 */
package se.sr.domain.usecases.program

import se.sr.domain.models.program.ProgramCardCollection
import se.sr.domain.repository.ProgramCollectionRepository
import se.sr.domain.util.Resource

class GetCategoryProgramCollectionUseCase(
    private val repository: ProgramCollectionRepository
) {
    suspend operator fun invoke(categoryId: Int): Resource<ProgramCardCollection> =
        repository.getCategoryProgramCollection(categoryId)
}
