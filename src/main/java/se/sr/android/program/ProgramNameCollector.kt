/*
 * Flow collector that passes each program's name, which may be null, to the downstream collector.
 */
package se.sr.android.program

import kotlinx.coroutines.flow.FlowCollector
import se.sr.repo.models.programs.IProgram

class ProgramNameCollector(private val downstream: FlowCollector<String?>) : FlowCollector<IProgram> {

    override suspend fun emit(value: IProgram) {
        downstream.emit(value.name)
    }
}
