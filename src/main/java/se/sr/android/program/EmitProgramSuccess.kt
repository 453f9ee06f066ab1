/*
 * Suspend block that emits the program held by the outcome to the model's _program; the outcome is
 * expected to be an Outcome.Success.
 */
package se.sr.android.program

import kotlinx.coroutines.CoroutineScope
import se.sr.android.Outcome
import se.sr.repo.models.programs.IProgram

class EmitProgramSuccess(private val model: ProgramViewModel, private val outcome: Outcome<IProgram>) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        model._program.emit((outcome as Outcome.Success<IProgram>).result)
    }
}
