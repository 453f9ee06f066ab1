/*
 * Backs a sleep-timer choice list whose durations and dismiss callback are set by the caller; a
 * click starts a continuous timer.
 */
package se.sr.android.player.dialogs

import se.sr.android.player.usecases.StartContinuousSleepTimerUseCase

class SetSleepTimerViewModel(
    private val startContinuousSleepTimerUseCase: StartContinuousSleepTimerUseCase
) : BottomDialogViewModel() {
    override val type: Int = 2

    var timeInMillisList: ArrayList<Long> = ArrayList()
    var dismissAction: (() -> Unit)? = null

    fun clickAction(position: Int) {
        // The list starts empty, so it must be filled before any click, or indexing it throws.
        startContinuousSleepTimerUseCase.invoke(timeInMillisList[position])
        dismissAction?.invoke()
    }

}
