/*
 * Holds the two sleep-timer texts resolved from string resources.
 */
package se.sr.android.player.dialogs

data class SleepTimerDialogViewModelResources(
    val noActiveSleepTimerText: String,
    val endOfEpisodeSleepTimerText: String
)
