/*
 * Lists the programs of one category by loading a program list and keeping entries whose
 * categoryId equals the requested id.
 */
package se.sr.domain.usecases.program

import se.sr.domain.models.program.Program
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.Resource
import se.sr.domain.util.mapFromSuccess

class GetProgramsForCategoryUseCase(
    private val programRepository: ProgramRepository,
    private val getAllActivePrograms: GetAllActiveProgramsUseCase
) {
    suspend operator fun invoke(categoryId: Int): Resource<List<Program>> {
        // Ids 132 and 2 use the full filtered list, so archived programs stay in; any other id,
        // say 5, goes through the active-only use case.
        val allPrograms = if (categoryId in CATEGORIES_THAT_SHOW_ARCHIVED) {
            programRepository.getAllProgramsFiltered()
        } else {
            getAllActivePrograms()
        }
        return allPrograms.mapFromSuccess { programs ->
            programs.filter { program ->
                program.categoryId == categoryId
            }
        }
    }

    companion object {
        private val CATEGORIES_THAT_SHOW_ARCHIVED = listOf(
            132,
            2
        )
    }
}
