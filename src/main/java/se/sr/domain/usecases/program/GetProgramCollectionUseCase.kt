/*
 * Returns the repository's program card collection unchanged; unlike the category variant it takes
 * no category id.
 */
package se.sr.domain.usecases.program

import se.sr.domain.models.program.ProgramCardCollection
import se.sr.domain.repository.ProgramCollectionRepository
import se.sr.domain.util.Resource

class GetProgramCollectionUseCase(
    private val repository: ProgramCollectionRepository
) {
    suspend operator fun invoke(): Resource<ProgramCardCollection> =
        repository.getProgramCollection()
}
