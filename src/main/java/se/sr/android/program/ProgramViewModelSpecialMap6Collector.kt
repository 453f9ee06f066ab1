/*
 * Passes each received program's editor downstream, one emission per value.
 */
package se.sr.android.program

import kotlinx.coroutines.flow.FlowCollector
import se.sr.repo.models.programs.IProgram

/**
 * Implementation of `map { program -> program.editor }`.
 */
class ProgramViewModelSpecialMap6Collector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-IProgram value makes the cast throw and ends collection.
        downstream.emit((value as IProgram).editor)
    }
}
