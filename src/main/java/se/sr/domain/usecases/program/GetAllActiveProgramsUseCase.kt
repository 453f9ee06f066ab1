/*
 * Fetches the filtered program list and, through mapFromSuccess, keeps programs whose isArchived
 * is not true, so a null flag counts as active.
 */
package se.sr.domain.usecases.program

import se.sr.domain.models.program.Program
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.Resource
import se.sr.domain.util.mapFromSuccess

class GetAllActiveProgramsUseCase(
    private val programRepository: ProgramRepository
) {
    suspend operator fun invoke(): Resource<List<Program>> {
        return programRepository.getAllProgramsFiltered().mapFromSuccess { programs ->
            programs.filter { it.isArchived != true }
        }
    }
}
