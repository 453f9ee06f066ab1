/*
 * Flow collector that emits each value it receives into the model's _pushSettingsState, treating
 * null as false.
 */
package se.sr.android.program

import kotlinx.coroutines.flow.FlowCollector

class PushSettingsCollector(private val model: ProgramViewModel) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        model._pushSettingsState.emit(value ?: false)
    }
}
