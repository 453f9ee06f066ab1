/*
 * Bridges the suspend program lookup into an RxJava Single of Outcome for callers still on RxJava,
 * deprecated in favour of GetProgramUseCase.
 */
package se.sr.domain.usecases.program

import kotlinx.coroutines.rx3.rxSingle
import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.domain.models.program.Program
import se.sr.domain.repository.ProgramRepository
import se.sr.domain.util.Resource

@Deprecated(message = "Use GetProgramUseCase instead")
class GetProgramUseCaseOld(
    private val programRepository: ProgramRepository
) {
    /**
     * Not suspend; the repository call runs inside the rxSingle block, which returns a Single of
     * Outcome.
     */
    operator fun invoke(programId: Int): Single<Outcome<Program>> =
        rxSingle {
            // Only Success becomes Outcome.Success; Initial and Loading count as failures with a
            // fixed message, and an Error without a message falls back to that same text.
            when (val res = programRepository.getProgram(programId)) {
                is Resource.Error -> Outcome.Error(res.message ?: "Could not get program")
                is Resource.Initial -> Outcome.Error("Could not get program")
                is Resource.Loading -> Outcome.Error("Could not get program")
                is Resource.Success -> Outcome.Success(res.data)
            }
        }

}
