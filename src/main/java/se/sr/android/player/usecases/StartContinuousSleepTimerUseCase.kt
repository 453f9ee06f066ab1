/*
 * Starts the sleep module's timer for a duration given in milliseconds.
 */
package se.sr.android.player.usecases

import se.sr.android.sleep.SleepModule

class StartContinuousSleepTimerUseCase(
    private val sleepModule: SleepModule
) {
    operator fun invoke(timeInMilliseconds: Long) {
        sleepModule.startSleepTimer(timeInMilliseconds)
    }
}
