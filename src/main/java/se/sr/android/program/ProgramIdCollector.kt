/*
 * Flow collector that reads each program's integer id and emits it to the downstream collector.
 */
package se.sr.android.program

import kotlinx.coroutines.flow.FlowCollector
import se.sr.repo.models.programs.IProgram

class ProgramIdCollector(private val downstream: FlowCollector<Int>) : FlowCollector<IProgram> {

    override suspend fun emit(value: IProgram) {
        val id = value.id
        downstream.emit(id)
    }
}
