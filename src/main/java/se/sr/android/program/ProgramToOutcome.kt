/*
 * RxJava mapping function that wraps each program it receives in Outcome.Success and never returns
 * any other kind of outcome.
 */
package se.sr.android.program

import io.reactivex.rxjava3.functions.Function
import se.sr.android.Outcome
import se.sr.repo.models.programs.IProgram

object ProgramToOutcome : Function<IProgram, Outcome<IProgram>> {

    override fun apply(it: IProgram): Outcome<IProgram> {
        return Outcome.Success(it)
    }
}
