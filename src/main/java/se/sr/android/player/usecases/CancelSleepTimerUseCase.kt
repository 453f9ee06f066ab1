/*
 * Cancels the sleep timer by forwarding the call to the sleep module.
 */
package se.sr.android.player.usecases

import se.sr.android.sleep.SleepModule

class CancelSleepTimerUseCase(
    private val sleepModule: SleepModule
) {

    operator fun invoke() {
        sleepModule.cancelSleepTimer()
    }
}
