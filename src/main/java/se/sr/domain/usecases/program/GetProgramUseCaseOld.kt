package se.sr.domain.usecases.program

import O3.h_2
import c3.C_2
import se.sr.android.Outcome
import se.sr.domain.models.program.Program
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.Resource

@Deprecated(message = "Use GetProgramUseCase instead")
class GetProgramUseCaseOld(
    private val programRepository: ProgramRepository
) {
    /**
     * Not suspend; the repository call runs inside the h_2.c block, which returns a C_2 of
     * Outcome.
     */
    operator fun invoke(programId: Int): C_2<Outcome<Program>> =
        h_2.c {
            // Only Success maps to Outcome.Success; Initial and Loading are reported as errors
            // with a fixed message.
            when (val res = programRepository.getProgram(programId)) {
                is Resource.Error -> Outcome.Error(res.message ?: "Could not get program")
                is Resource.Initial -> Outcome.Error("Could not get program")
                is Resource.Loading -> Outcome.Error("Could not get program")
                is Resource.Success -> Outcome.Success(res.data)
            }
        }

}
