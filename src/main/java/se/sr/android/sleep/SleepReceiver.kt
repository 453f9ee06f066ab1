package se.sr.android.sleep

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Reached by the sleep timer's alarm when the time is up, and by the cancel action of the sleep
 * timer notification.
 */
@AndroidEntryPoint
class SleepReceiver : Hilt_SleepReceiver() {

    @Inject
    lateinit var sleepModule: SleepModule

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            SleepModule.ACTION_SLEEP_TIMER_EXPIRED -> sleepModule.onSleepTimerExpired()
            SleepModule.ACTION_CANCEL_SLEEP_TIMER -> sleepModule.cancelSleepTimer()
        }
    }
}
