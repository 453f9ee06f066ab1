package se.sr.android.sleep

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit
import se.sr.android.di.IModule
import se.sr.android.player.usecases.ObserveEndOfEpisodeSleepTimerUseCase
import se.sr.core.Messaging
import se.sr.repo.messages.Play
import se.sr.repo.messages.SleepTimer

/**
 * The sleep timer. A started timer is an alarm (AlarmManager, elapsed real time) that reaches
 * SleepReceiver when the time is up; playback then fades out and pauses. While a timer runs,
 * SleepNotificationService shows it in a notification.
 *
 * An end-of-episode timer also follows the player: pausing holds the time left, playing, seeking
 * or a speed change sets it anew from the remaining playback, and moving to other content stops
 * the timer.
 *
 * There is one sleep timer in the app, whichever instance is asked: the state is shared by all
 * instances.
 */
class SleepModule(
    private val observeEndOfEpisodeSleepTimerUseCase: ObserveEndOfEpisodeSleepTimerUseCase,
    private val alarmManager: AlarmManager,
    private val context: Context,
) : SleepModuleBase(), IModule {

    /**
     * Milliseconds left, each second while a timer runs; 0 when none is set. A paused
     * end-of-episode timer gives the time it holds.
     */
    val timeLeft: Flowable<Long> = timerRunning
        .switchMap { running ->
            if (running) {
                Flowable.interval(0, 1, TimeUnit.SECONDS).map { getTimeLeftMs() }
            } else {
                Flowable.just(getTimeLeftMs())
            }
        }
        .distinctUntilChanged()

    fun getTimeLeftMs(): Long = if (endTimeMs > 0L) {
        (endTimeMs - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
    } else {
        pausedTimeLeftMs
    }

    /**
     * Starts the timer, replacing one that runs. With [endOfEpisode] the timer also follows the
     * player until it ends or is cancelled; a plain timer stops following it.
     */
    fun startSleepTimer(timeInMilliseconds: Long, endOfEpisode: Boolean = false) {
        if (endOfEpisode) {
            if (endOfEpisodeDisposable == null) {
                followEndOfEpisode()
            }
        } else {
            stopFollowingEndOfEpisode()
        }
        schedule(timeInMilliseconds)
    }

    fun cancelSleepTimer() {
        stopFollowingEndOfEpisode()
        cancelAlarm()
        pausedTimeLeftMs = 0L
        timerRunning.onNext(false)
        updateNotification()
    }

    /**
     * Shows the notification while a timer is set and removes it otherwise.
     */
    fun updateNotification() {
        val intent = Intent(context, SleepNotificationService::class.java)
        val timeLeftMs = getTimeLeftMs()
        if (timeLeftMs > 0L) {
            intent.putExtra(SleepNotificationService.EXTRA_TIME_LEFT_MS, timeLeftMs)
            intent.putExtra(SleepNotificationService.EXTRA_RUNNING, endTimeMs > 0L)
            try {
                ContextCompat.startForegroundService(context, intent)
            } catch (e: IllegalStateException) {
                // From Android 12 a foreground service cannot be started from the background; the
                // timer runs on without its notification.
                Log.w(TAG, "Could not show the sleep timer notification", e)
            }
        } else {
            context.stopService(intent)
        }
    }

    /**
     * The time is up: the timer is cleared and playback fades out, then pauses.
     */
    fun onSleepTimerExpired() {
        stopFollowingEndOfEpisode()
        endTimeMs = 0L
        pausedTimeLeftMs = 0L
        timerRunning.onNext(false)
        updateNotification()
        Messaging.send(Play.FadeOut(FADE_OUT_DURATION_MS))
    }

    private fun schedule(timeInMilliseconds: Long) {
        val triggerAt = SystemClock.elapsedRealtime() + timeInMilliseconds.coerceAtLeast(0L)
        val pendingIntent = sleepPendingIntent()
        if (canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, pendingIntent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, pendingIntent)
        }
        endTimeMs = triggerAt
        pausedTimeLeftMs = 0L
        timerRunning.onNext(true)
        updateNotification()
    }

    private fun cancelAlarm() {
        alarmManager.cancel(sleepPendingIntent())
        endTimeMs = 0L
    }

    /**
     * The same intent and request code each time, so a new timer replaces the alarm of the old one
     * and cancel finds it.
     */
    private fun sleepPendingIntent(): PendingIntent {
        val intent = Intent(context, SleepReceiver::class.java).apply {
            action = ACTION_SLEEP_TIMER_EXPIRED
        }
        return PendingIntent.getBroadcast(
            context,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun canScheduleExactAlarms(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) alarmManager.canScheduleExactAlarms() else true

    private fun followEndOfEpisode() {
        endOfEpisodeDisposable = observeEndOfEpisodeSleepTimerUseCase()
            .subscribe(
                { message ->
                    when (message) {
                        is SleepTimer.RefreshSleepTimer -> schedule(message.timeInMillis)
                        is SleepTimer.StopSleepTimer -> cancelSleepTimer()
                        is SleepTimer.ToggleSleepTimer -> toggle()
                    }
                },
                { Log.e(TAG, "End of episode sleep timer failed", it) }
            )
    }

    private fun stopFollowingEndOfEpisode() {
        endOfEpisodeDisposable?.dispose()
        endOfEpisodeDisposable = null
    }

    /**
     * A running timer is held with the time it has left; a held one runs on with that time.
     */
    private fun toggle() {
        if (endTimeMs > 0L) {
            val timeLeftMs = getTimeLeftMs()
            cancelAlarm()
            pausedTimeLeftMs = timeLeftMs
            timerRunning.onNext(false)
            updateNotification()
        } else if (pausedTimeLeftMs > 0L) {
            schedule(pausedTimeLeftMs)
        }
    }

    companion object {
        private val TAG = SleepModule::class.java.simpleName

        const val ACTION_SLEEP_TIMER_EXPIRED = "se.sr.android.sleep.action.SLEEP_TIMER_EXPIRED"
        const val ACTION_CANCEL_SLEEP_TIMER = "se.sr.android.sleep.action.CANCEL_SLEEP_TIMER"

        private const val REQUEST_CODE = 2
        private const val FADE_OUT_DURATION_MS = 10_000L

        /**
         * Elapsed real time at which the running timer ends; 0 when none runs.
         */
        @Volatile
        private var endTimeMs: Long = 0L

        /**
         * Time held by a paused end-of-episode timer; 0 when none is held.
         */
        @Volatile
        private var pausedTimeLeftMs: Long = 0L

        private var endOfEpisodeDisposable: Disposable? = null

        private val timerRunning: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(false)
    }
}
