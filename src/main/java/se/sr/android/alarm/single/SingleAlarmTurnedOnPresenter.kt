/*
 * Drives the screen shown while a single alarm is on. It writes the channel and wake-up line, then
 * refreshes the clock and the time left to the next trigger every ten seconds. The alarm is read
 * from the alarm module on attach and again on resume. The timer subscription is the one piece of
 * state that both navigate and detachFromView dispose. When the alarm is found disabled or the
 * user turns it off, the presenter tries to replace this screen with the settings screen, which
 * happens only if exact alarms can be set.
 */
package se.sr.android.alarm.single

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import se.sr.android.alarm.Alarm
import se.sr.android.alarm.IAlarmModule
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.messages.Navigation
import se.sr.core.time.TimeUtilities
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class SingleAlarmTurnedOnPresenter : ViewPresenter<ISingleAlarmTurnedOnView>() {

    companion object {
        private val TAG = SingleAlarmTurnedOnPresenter::class.java.simpleName
        private const val FORTYEIGHT_HOURS_IN_MILLISECONDS = 172800000L
        private const val TWENTYFOUR_HOURS_IN_MILLISECONDS = 86400000L
        private const val ONE_HOUR_TO_MILLISECONDS = 3600000L
        private const val SIXTY = 60
        private const val TWENTYFOUR = 24

    }

    private val alarmModule: IAlarmModule by lazy { Modules.require(IAlarmModule::class.java) }
    private val eventTracker: EventTracker by lazy { Modules.require(EventTracker::class.java) }
    /**
     * Set in attachToView before dataSetter reads it; any read before that would throw.
     */
    private lateinit var alarm: Alarm
    private var timeDisposable: Disposable? = null

    override fun attachToView(view: ISingleAlarmTurnedOnView) {
        super.attachToView(view)
        alarm = alarmModule.getAlarm()
        dataSetter()
        eventTracker.send(
            Events.Screen.Show(
                EventParameters.ScreenName(
                    EventParameters.ScreenName.Type.AlarmActive
                )
            )
        )
    }

    private fun dataSetter() {
        view?.setChannelString("${alarm.channelName} väcker dig ${alarm.timeFormat()}")
        startTimeUpdater()
    }

    private fun navigate() {
        // If exact alarms cannot be set, nothing happens here: the timer keeps running and no
        // navigation is sent.
        if (alarmModule.isAbleToSetExactAlarm()) {
            timeDisposable?.dispose()
            Messaging.send(Navigation.PopFragmentRequest(SingleAlarmTurnedOnFragment::class.java.simpleName))
            Messaging.send(Navigation.FragmentRequest { SingleAlarmSettingsFragment() })
        }
    }

    private fun startTimeUpdater() {
        // Ticks at once and then every ten seconds on the io scheduler, so the screen is filled
        // right after attach; errors are swallowed by the empty handler.
        timeDisposable =
            Observable.interval(0L, 10L, TimeUnit.SECONDS, Schedulers.io()).onMain()
                .subscribe({
                    updateScreen()
                }) {
                    // Timer errors are ignored
                    TAG
                }
    }

    /**
     * Minute part of the span plus one: 2h 5m 30s gives 125 % 60 = 5, shown as 6.
     */
    private fun timeToMinutes(calendarTime: Long) =
        TimeUnit.MILLISECONDS.toMinutes(calendarTime) % SIXTY + 1

    private fun updateScreen() {
        val calendar = Calendar.getInstance()
        var timeString = ""

        view?.setCurrentTime(
            String.format(
                TimeUtilities.SWEDISH_LOCALE,
                "%02d:%02d",
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE]
            )
        )
        // With no next trigger, only the clock is updated and the time-left text stays as it was.
        alarmModule.getNextTriggerAlarm()?.let { setTriggerTime ->
            val diff = setTriggerTime - calendar.timeInMillis
            // Example: 50h 10m left gives 2 days, 50 % 24 = 2 hours and 11 minutes; the next
            // branch differs only in the singular wording.
            if (diff > FORTYEIGHT_HOURS_IN_MILLISECONDS) {
                timeString = String.format(
                    "%d dagar %dh %d min kvar",
                    TimeUnit.MILLISECONDS.toDays(diff),
                    TimeUnit.MILLISECONDS.toHours(diff) % TWENTYFOUR,
                    timeToMinutes(diff)
                )

            } else if (diff > TWENTYFOUR_HOURS_IN_MILLISECONDS) {
                timeString = String.format(
                    "%d dag %dh %d min kvar",
                    TimeUnit.MILLISECONDS.toDays(diff),
                    TimeUnit.MILLISECONDS.toHours(diff) % TWENTYFOUR,
                    timeToMinutes(diff)
                )
            } else if (diff > ONE_HOUR_TO_MILLISECONDS) {

                timeString = String.format(
                    "%dh %d min kvar",
                    TimeUnit.MILLISECONDS.toHours(diff) % TWENTYFOUR,
                    timeToMinutes(diff)
                )

            } else {
                timeString = String.format("%d min kvar", timeToMinutes(diff))
            }
            view?.setTimeLeft(timeString)
        }
    }

    override fun detachFromView() {
        super.detachFromView()
        timeDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        alarm = alarmModule.getAlarm()
        // Pops this screen by its back-stack tag when the view has one, then navigate may pop it
        // and push the settings screen.
        if (!alarm.isEnabled) {
            view?.getBackStackTag()?.let {
                Messaging.send(Navigation.PopFragmentRequest(it))
            }
            navigate()
        }
    }

    fun turnOffAlarm() {
        // The local copy is marked disabled before the module is told to inactivate the alarm, and
        // then the screen is swapped.
        alarm = alarm.copy(isEnabled = false)
        alarmModule.inactivateAlarm()
        navigate()
    }
}
