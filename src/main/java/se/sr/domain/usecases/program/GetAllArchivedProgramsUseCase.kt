/*
 * Fetches the filtered program list and keeps only programs whose isArchived is exactly true; a
 * null flag is dropped, the complement of the active filter.
 */
package se.sr.domain.usecases.program

import se.sr.domain.models.program.Program
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.Resource
import se.sr.domain.util.mapFromSuccess

class GetAllArchivedProgramsUseCase(
    private val programRepository: ProgramRepository
) {
    suspend operator fun invoke(): Resource<List<Program>> {
        return programRepository.getAllProgramsFiltered().mapFromSuccess { programs ->
            programs.filter { it.isArchived == true }
        }
    }
}
