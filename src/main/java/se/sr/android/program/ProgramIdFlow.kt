/*
 * Wraps a program flow so that collecting it yields each program's id through a ProgramIdCollector
 * around the caller's collector.
 */
package se.sr.android.program

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.sr.repo.models.programs.IProgram

class ProgramIdFlow(private val source: Flow<IProgram>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ProgramIdCollector(collector))
    }
}
