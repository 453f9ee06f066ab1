package se.sr.domain.usecases.program

import se.sr.domain.repository.ProgramRepository

// TODO: No program priority or archived sorting?
class PopularProgramsUseCase(private val programRepository: ProgramRepository) {
    /**
     * Returns the repository's list as it is, with no local filtering or sorting.
     */
    suspend operator fun invoke() = programRepository.getAllPopularPrograms()
}
