/*
 * Each collect call builds a new collector around the caller's, so the upstream flow is collected
 * once per downstream collection.
 */
package se.sr.android.program

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every upstream value through ProgramViewModelSpecialMap4Collector.
class ProgramViewModelSpecialMap4(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ProgramViewModelSpecialMap4Collector(collector))
    }
}
