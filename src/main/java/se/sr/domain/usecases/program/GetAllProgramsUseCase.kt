/*
 * Passes straight through to the repository's unfiltered getAllPrograms, unlike the active and
 * archived use cases, which start from getAllProgramsFiltered.
 */
package se.sr.domain.usecases.program

import se.sr.domain.models.program.Program
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.Resource

class GetAllProgramsUseCase(
    private val programRepository: ProgramRepository
) {
    suspend operator fun invoke(): Resource<List<Program>> {
        return programRepository.getAllPrograms()
    }
}
