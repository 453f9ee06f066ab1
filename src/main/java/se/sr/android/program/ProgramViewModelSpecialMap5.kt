package se.sr.android.program

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every upstream program to the name of its category.
 */
class ProgramViewModelSpecialMap5(private val upstream: Flow<Any?>) : Flow<Any?> {
    /**
     * Each collection subscribes to upstream afresh; a non-program value fails the cast in the
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ProgramViewModelSpecialMap5Collector(collector))
    }
}
