package se.sr.android.program

import kotlinx.coroutines.flow.FlowCollector
import se.sr.repo.models.programs.IProgram

// Emits the category name of every program it receives.
class ProgramViewModelSpecialMap5Collector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException for anything not an IProgram, ending the collection with that
        // exception.
        downstream.emit((value as IProgram).category.name)
    }
}
