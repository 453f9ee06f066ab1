/*
 * Drives the alarm-ringing screen. On attach it logs a screen view, starts alarm playback and
 * cancels the alarm's notification. It then loads the alarm's channel and that channel's live item
 * to fill the view with an hour-based greeting, a program image and a title. A ten-second
 * main-thread ticker keeps the shown clock current. Rx subscriptions are kept in disposable fields
 * and disposed in onDestroy. The button handlers stop or hand over playback through the play
 * manager, then open the app through BootActivity.
 */
package se.sr.android.alarm.triggered

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.os.Bundle
import android.util.Log
import io.reactivex.rxjava3.core.Observable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import se.sr.android.Outcome
import se.sr.android.alarm.Alarm
import se.sr.android.alarm.IAlarmModule
import se.sr.android.app.boot.BootActivity
import se.sr.android.structure.SRApplication
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.notifications.NotificationUtils
import se.sr.core.time.TimeUtilities
import se.sr.domain.models.channel.Channel
import se.sr.domain.usecases.channel.GetChannelUseCaseOld
import se.sr.repo.stores.channels.IChannelInfoStore
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class AlarmTriggeredPresenter(
    private val getChannelUseCaseOld: GetChannelUseCaseOld,
    private val notificationUtils: NotificationUtils
) : ViewPresenter<IAlarmTriggeredView>() {

    /**
     * Collaborators are resolved from the Modules registry on first use, not at construction.
     */
    private val alarmModule: IAlarmModule by lazy { Modules.require<IAlarmModule>() }
    private val channelInfoStore by lazy { Modules.require<IChannelInfoStore>() }
    private val alarmPlayManager by lazy { Modules.require<IAlarmPlayManager>() }
    private val eventTracker by lazy { Modules.require<EventTracker>() }

    private var isExtraChannel = false

    private var liveItemDisposable: Disposable? = null
    private var channelDisposable: Disposable? = null
    private var playStateDisposable: Disposable? = null
    private var checkPlayerIsPlayingDisposable: Disposable? = null
    private var timeDisposable: Disposable? = null

    override fun attachToView(view: IAlarmTriggeredView, arguments: Bundle) {
        super.attachToView(view, arguments)

        trackScreen()

        val alarmId = arguments.getInt("AlarmID")

        // Only a negative id skips starting playback and cancelling the notification. The id
        // itself is used just for the notification, because the alarm comes from alarmModule.
        if (alarmId > -1) {
            startAlarmWithId()
            notificationUtils.cancelNotification(alarmId)
        }
    }

    private fun sendUserToApp() {
        val intent = Intent(SRApplication.appContext, BootActivity::class.java)
        // Starting an activity from the application context, outside any activity, requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        SRApplication.appContext.startActivity(intent)
    }

    private fun setDataForAlarmView(channel: Channel, alarm: Alarm) {
        // When isExtraChannel is set, a fixed string replaces the alarm's channel name in the
        // fallback program line.
        val channelName: String = if (isExtraChannel)
            SRApplication.appContext.getString(se.sr.espresso.R.string.alarm_get_extra_channel)
        else
            alarm.channelName

        val greeting: String
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Hour bands: before 10 gives the morning text and after 21 the evening text. So hour 9 is
        // morning, 21 gets the default greeting and 22 is evening.
        greeting = if (currentHour < END_OF_MORNING_TIME) {
            // morning texts in the morning...
            SRApplication.appContext.getString(se.sr.espresso.R.string.alarm_triggered_greeting_morning)
        } else if (currentHour > BEGINNING_OF_EVENING_TIME) {
            // Evening texts in the.... Evening.
            SRApplication.appContext.getString(se.sr.espresso.R.string.alarm_triggered_greeting_evening)
        } else {
            SRApplication.appContext.getString(se.sr.espresso.R.string.alarm_triggered_greeting)
        }

        val channelId = alarm.channelId

        // Dispose any earlier live-item subscription so that two loads cannot both write to the
        // view.
        liveItemDisposable?.dispose()
        liveItemDisposable = channelInfoStore.getLiveItemForChannel(channelId)
            .onMain()
            .subscribe({ channelItem ->
                val currentProgram = channelItem.current
                // With a current program, the greeting gains the "and now" suffix and the view
                // shows that program's image and title. Otherwise it shows the channel's own image
                // and the chosen channel name.
                if (currentProgram != null) {
                    // Now in.
                    val program = currentProgram.title
                    val image = currentProgram.image
                    view?.setGreeting(greeting + " " + SRApplication.appContext.getString(se.sr.espresso.R.string.alarm_and_now_play))
                    view?.setImage(image)
                    view?.setProgram(program)
                } else {
                    view?.setGreeting(greeting)
                    view?.setImage(channel.imageUrl?.toString())
                    view?.setProgram(channelName)
                }
            }, { throwable ->
                Log.e(TAG, "I tried to get info from channel but that didn't work.")
                throwable.message?.let { Log.e(TAG, it) }
                // Failures leave the view as it was; they are only logged and sent to Crashlytics.
                FirebaseCrashlytics.getInstance().recordException(throwable)
            })
        // The clock ticker starts only after a channel has loaded successfully, so a failed
        // channel fetch leaves the time unset.
        startUpDateClock()
    }

    private fun startAlarmWithId() {
        val alarm = alarmModule.getAlarm()
        // Playback starts before the channel fetch, so sound plays even if channel data never
        // arrives.
        alarmPlayManager.playAlarm(alarm)

        channelDisposable = getChannelUseCaseOld(alarm.channelId)
            .onMain()
            .subscribe({ outcome ->
                when (val channelResult: Outcome<Channel> = outcome) {
                    is Outcome.Success -> {
                        val channel = channelResult.result
                        setDataForAlarmView(channel, alarm)
                    }
                    is Outcome.Error -> {
                        Log.e(TAG, "Error while getting channel with id: " + alarm.channelId, channelResult.error)
                        // The error payload may be null, in which case nothing is recorded.
                        channelResult.error?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                    }
                }
            }, { error ->
                Log.e(TAG, "Error while getting channel with id: " + alarm.channelId, error)
                FirebaseCrashlytics.getInstance().recordException(error)
            })
    }

    private fun startUpDateClock() {
        // A zero initial delay makes the first tick fire at once, so the time appears immediately,
        // then again every 10 000 ms on the main thread.
        val clockUpdateFlow = Observable.interval(NO_DELAY, UPDATE_PERIOD, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

        timeDisposable = clockUpdateFlow
            .onMain()
            .subscribe({
                updateAlarmTime()
            }, { error ->
                Log.e(TAG, "Error in flow to update updateAlarmTime.", error)
            })
    }

    private fun timeFormat(hour: Int, minutes: Int): String {
        // Gives zero-padded 24-hour text, e.g. hour 7 and minute 5 give "07:05".
        return String.format(TimeUtilities.SWEDISH_LOCALE, "%02d:%02d", hour, minutes)
    }

    private fun trackScreen() {
        val screenName =
            EventParameters.ScreenName(EventParameters.ScreenName.Type.AlarmTriggered)
        eventTracker.send(Events.Screen.Show(screenName))
    }

    private fun updateAlarmTime() {
        val now = Calendar.getInstance()
        val time = timeFormat(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        view?.setTime(time)
    }

    fun onAlarmActivityDestroyed() {
        // Stops only the fallback sound; main alarm playback is left to the button handlers.
        alarmPlayManager.stopPlayingFallbackSound()
    }

    override fun onDestroy() {
        super.onDestroy()
        liveItemDisposable?.dispose()
        channelDisposable?.dispose()
        playStateDisposable?.dispose()
        checkPlayerIsPlayingDisposable?.dispose()
        timeDisposable?.dispose()
    }

    fun onKeepListeningClicked() {
        alarmPlayManager.keepListening()
        sendUserToApp()
    }

    fun onSnoozeClicked() {
        alarmPlayManager.stopPlayingAlarm()
        sendUserToApp()
        // Snoozes whichever alarm alarmModule currently holds, after playback has stopped and the
        // app has been opened.
        val alarm = alarmModule.getAlarm()
        alarmModule.snooze(alarm)
    }

    fun onTurnOffAlarmClicked() {
        alarmPlayManager.stopPlayingAlarm()
        sendUserToApp()
    }

    companion object {
        val TAG: String = AlarmTriggeredPresenter::class.java.simpleName

        const val NO_DELAY: Long = 0
        /**
         * Ten seconds in milliseconds, the clock refresh period.
         */
        const val UPDATE_PERIOD: Long = 1000 * 10
        const val BEGINNING_OF_EVENING_TIME = 21
        const val END_OF_MORNING_TIME = 10
    }
}
