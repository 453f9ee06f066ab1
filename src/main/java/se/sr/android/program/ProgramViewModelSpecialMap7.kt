package se.sr.android.program

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.sr.core.FirebaseRemoteConfig

/**
 * Maps every upstream program to whether the summer campaign applies to it.
 */
class ProgramViewModelSpecialMap7(
    private val upstream: Flow<Any?>,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The same remote config instance goes to every collector, so flag reads happen per
        // emission.
        upstream.collect(ProgramViewModelSpecialMap7Collector(collector, firebaseRemoteConfig))
    }
}
