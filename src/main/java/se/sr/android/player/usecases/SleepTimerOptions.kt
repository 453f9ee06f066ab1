/*
 * Sleep timer choices; SetSleepTimerItem carries its duration in milliseconds.
 */
package se.sr.android.player.usecases

sealed class SleepTimerOptions {
    object EndOfEpisodeSleepTimerItem : SleepTimerOptions()
    object CancelSleepTimerItem : SleepTimerOptions()
    data class SetSleepTimerItem(val milliseconds: Long) : SleepTimerOptions()
}
