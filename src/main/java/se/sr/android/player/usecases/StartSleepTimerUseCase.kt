/*
 * Forwards a sleep-timer duration to the SleepModule fetched from Modules on each call.
 */
package se.sr.android.player.usecases

import se.sr.android.sleep.SleepModule
import se.sr.core.Modules

class StartSleepTimerUseCase {

        operator fun invoke(duration: Long) {
            Modules.require<SleepModule>().startSleepTimer(duration)
        }
    }
