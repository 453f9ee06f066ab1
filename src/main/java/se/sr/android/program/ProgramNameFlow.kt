/*
 * Wraps a program flow so that collecting it yields each program's name through a
 * ProgramNameCollector around the caller's collector.
 */
package se.sr.android.program

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.sr.repo.models.programs.IProgram

class ProgramNameFlow(private val source: Flow<IProgram>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ProgramNameCollector(collector))
    }
}
