/*
 * Looks up one program by id through the repository and hands back its Resource without mapping.
 */
package se.sr.domain.usecases.program

import se.sr.domain.models.program.Program
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.Resource

class GetProgramUseCase(
    private val programRepository: ProgramRepository
) {
    suspend operator fun invoke(programId: Int): Resource<Program> {
        return programRepository.getProgram(programId)
    }

}
