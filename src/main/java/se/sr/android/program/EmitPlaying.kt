/*
 * Suspend block that emits true to the model's _currentPlayState, marking it as playing.
 */
package se.sr.android.program

import kotlinx.coroutines.CoroutineScope

class EmitPlaying(
    private val model: ProgramViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        model._currentPlayState.emit(true)
    }
}
