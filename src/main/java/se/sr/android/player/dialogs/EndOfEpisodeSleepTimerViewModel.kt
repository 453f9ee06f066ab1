/*
 * Bottom-dialog row whose click starts the end-of-episode sleep timer, then runs an optional
 * dismiss callback.
 */
package se.sr.android.player.dialogs

import se.sr.android.player.usecases.StartEndOfEpisodeSleepTimerUseCase

class EndOfEpisodeSleepTimerViewModel(
    val title: String,
    private val startEndOfEpisodeSleepTimerUseCase: StartEndOfEpisodeSleepTimerUseCase,
) : BottomDialogViewModel() {

    var dismissAction: (() -> Unit)? = null

    override val type: Int = 5

    fun clickAction() {
        startEndOfEpisodeSleepTimerUseCase()
        // Skipped when no dismiss callback has been set.
        dismissAction?.invoke()
    }
}
