/*
 * Turns a flow of programs into a flow of their editors, collecting upstream once per downstream
 * collect.
 */
package se.sr.android.program

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgramViewModelSpecialMap6(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ProgramViewModelSpecialMap6Collector(collector))
    }
}
