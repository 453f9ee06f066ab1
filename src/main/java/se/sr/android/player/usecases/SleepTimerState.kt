/*
 * Sleep timer status; Active holds the remaining time from the sleep module.
 */
package se.sr.android.player.usecases

sealed class SleepTimerState {
    data class Active(val time: Long) : SleepTimerState()
    object InActive : SleepTimerState()
}
