package se.sr.android.program

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts the upstream program-list flow into a boolean flow.
 */
class ProgramViewModelSpecialMap8(
    private val upstream: Flow<Any?>,
    private val model: ProgramViewModel
) : Flow<Any?> {
    /**
     * The model is read lazily by the collector, so programId is checked at emit time.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ProgramViewModelSpecialMap8Collector(collector, model))
    }
}
