/*
 * Suspend block that emits the outcome's result to the model's _currentSegment, or -1 when
 * takeIfSuccess yields no result.
 */
package se.sr.android.program

import kotlinx.coroutines.CoroutineScope
import se.sr.android.Outcome
import se.sr.android.takeIfSuccess

class EmitCurrentSegment(private val model: ProgramViewModel, private val outcome: Outcome<Int>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        model._currentSegment.emit(outcome!!.takeIfSuccess()?.result ?: -1)
    }
}
