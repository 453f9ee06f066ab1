/*
 * Collects alarmPlayManager.alarmActive on the main thread while an activity other than the alarm
 * screen is resumed. Each non-null value other than -1 opens AlarmTriggeredActivity and passes
 * that alarm id as the intent action. Pausing an activity cancels the collecting scope, and the
 * next qualifying resume starts a fresh scope. Only the resume and pause callbacks have bodies.
 */
package se.sr.android.alarm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.alarm.triggered.IAlarmPlayManager

class AlarmLifecycleObserver(
        private val alarmPlayManager: IAlarmPlayManager,
        private val context: Context
) : Application.ActivityLifecycleCallbacks {

    private var coroutineScope: CoroutineScope? = null

    override fun onActivityPaused(activity: Activity) {
        // Cancels the scope from the last resume; the null check covers a pause that comes before
        // any non-alarm activity has been resumed.
        coroutineScope?.takeIf { it.isActive }?.cancel()
    }

    override fun onActivityResumed(activity: Activity) {
        // The alarm screen itself starts no collector, so while it is shown it is not launched
        // again.
        if (activity !is AlarmTriggeredActivity) {
            val coroutineScope = CoroutineScope(Dispatchers.Main)
            coroutineScope.launch {
                alarmPlayManager.alarmActive
                        .collect { value ->
                            value?.let {
                                if (value != -1) {
                                    val alarmTriggered = Intent(context, AlarmTriggeredActivity::class.java).apply {
                                        // Needed to start an activity from a context that is not
                                        // an Activity.
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        /** need to supply the alarmId to the activity */
                                        action = value.toString()
                                    }
                                    context.startActivity(alarmTriggered)
                                }
                            }
                        }
            }
            // Stored so that onActivityPaused can cancel it.
            this.coroutineScope = coroutineScope
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
