package se.sr.android.program

import kotlinx.coroutines.flow.FlowCollector
import se.sr.domain.models.program.Program

/**
 * Emits whether the received program list contains the view model's program.
 */
class ProgramViewModelSpecialMap8Collector(
    private val downstream: FlowCollector<Any?>,
    private val model: ProgramViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val programs = value as List<Program>
        // An empty list emits false; the id is compared against model.programId as it stands at
        // each emission.
        downstream.emit(programs.any { it.id == model.programId })
    }
}
