/*
 * Flow collector that passes each program's description, which may be null, unchanged to the
 * downstream collector.
 */
package se.sr.android.program

import kotlinx.coroutines.flow.FlowCollector
import se.sr.repo.models.programs.IProgram

class ProgramDescriptionCollector(private val downstream: FlowCollector<String?>) : FlowCollector<IProgram> {

    override suspend fun emit(value: IProgram) {
        downstream.emit(value.description)
    }
}
