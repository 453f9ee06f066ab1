/*
 * Wraps a program flow so that collecting it yields image URI strings through an ImageUriCollector
 * around the caller's collector.
 */
package se.sr.android.program

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.sr.repo.models.programs.IProgram

class ImageUriFlow(private val source: Flow<IProgram>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ImageUriCollector(collector))
    }
}
