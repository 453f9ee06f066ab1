/*
 * Model for the cancel-sleep-timer row. A click cancels the timer, then runs the optional dismiss
 * callback.
 */
package se.sr.android.player.dialogs

import se.sr.android.player.usecases.CancelSleepTimerUseCase

class CancelSleepTimerViewModel(
    val title: String,
    private val cancelSleepTimerUseCase: CancelSleepTimerUseCase
) : BottomDialogViewModel() {

    /**
     * If this is null, the click cancels the timer without closing anything.
     */
    var dismissAction: (() -> Unit)? = null

    /**
     * Matches TYPE_CANCEL_SLEEP_TIMER.
     */
    override val type: Int
        get() = 3

    fun clickAction() {
        cancelSleepTimerUseCase.invoke()
        dismissAction?.invoke()
    }
}
