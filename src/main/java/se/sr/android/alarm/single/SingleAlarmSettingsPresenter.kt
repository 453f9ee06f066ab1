/*
 * Holds a working copy of the alarm, loaded from IAlarmModule in onCreate. Each user change
 * replaces that copy, writes the same change to the module, then repaints the view through
 * dataSetter. Once an alarm is active, found in onResume or set by activateAlarm, navigate swaps
 * this screen for SingleAlarmTurnedOnFragment. It does so only when the module reports that exact
 * alarms can be set. Choosing a channel is asynchronous: a listener for the selection response is
 * subscribed before the request goes out.
 */
package se.sr.android.alarm.single

import io.reactivex.rxjava3.disposables.Disposable

import se.sr.android.alarm.Alarm
import se.sr.android.alarm.IAlarmModule
import se.sr.android.structure.presenter.ViewPresenter
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.Navigation
import se.sr.repo.messages.ChannelSelection
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class SingleAlarmSettingsPresenter : ViewPresenter<ISingleAlarmSettingsView>() {
  companion object {
    private val TAG = SingleAlarmSettingsPresenter::class.java.simpleName
  }

  private val alarmModule by lazy { Modules.require<IAlarmModule>() }
  private val eventTracker by lazy { Modules.require<EventTracker>() }
  private var channelSelectionDisposable: Disposable? = null
  /**
   * Set in onCreate, and reading it before then throws.
   */
  private lateinit var alarm: Alarm

  private fun dataSetter() {
    // Does nothing while no view is attached.
    view?.let {
      it.setAlarmTime(alarm.hours, alarm.minutes)
      it.setChannelName(alarm.channelName)
      it.setRepeating(alarm.isRepeating)
    }
  }

  override fun onCreate() {
    super.onCreate()
    alarm = alarmModule.getAlarm()
  }

  override fun attachToView(view: ISingleAlarmSettingsView) {
    super.attachToView(view)
    dataSetter()
    eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.AlarmSettings)))
  }

  override fun onResume() {
    super.onResume()

    if (alarmModule.hasActiveAlarm()) {
      navigate()
    }
  }

  fun setNewTime(hours: Int, minutes: Int) {
    alarm = alarm.copy(hours = hours, minutes = minutes)
    alarmModule.updateAlarmTime(hours, minutes)
    dataSetter()
  }

  fun activateAlarm() {
    alarm = alarm.copy(isEnabled = true)
    alarmModule.activateAlarm()
    navigate()
  }

  private fun navigate() {
    // If exact alarms cannot be set, no navigation message is sent and this screen stays, even
    // after activateAlarm has already told the module to activate.
    if (alarmModule.isAbleToSetExactAlarm()) {
      // Removes this screen, named by its class name, before the turned-on screen is requested.
      Messaging.send(
          Navigation.PopFragmentRequest(
              SingleAlarmSettingsFragment::class.java.simpleName,
          ),
      )
      Messaging.send(Navigation.FragmentRequest({ SingleAlarmTurnedOnFragment() }))
    }
  }

  fun onAlarmEnabled(enabled: Boolean) {
    // The repeat switch covers Monday to Friday only, so the other day flags in the copy keep
    // their values.
    alarm = alarm.copy(
        onMonday = enabled,
        onTuesday = enabled,
        onWednesday = enabled,
        onThursday = enabled,
        onFriday = enabled,
    )
    alarmModule.updateAlarmRepeatingWeekdays(enabled)
    dataSetter()
  }

  fun onChannelSelectionClicked() {
    // Subscribed before SelectAlarmRequest is sent below, so a reply that arrives during that send
    // can still be received.
    channelSelectionDisposable = Messaging.listenFor(ChannelSelection.AlarmSelectionResponse::class)
        .subscribe({
          alarm = alarm.copy(
              channelName = it.channel.name,
              channelId = it.channel.id,
          )
          alarmModule.updateAlarmChannel(it.channel.id, it.channel.name)
          dataSetter()
        }, {
          // Selection errors are ignored
        })
    Messaging.send(ChannelSelection.SelectAlarmRequest())
  }

  override fun onDestroy() {
    super.onDestroy()
    // Ends the channel listener held in channelSelectionDisposable, if one was started.
    channelSelectionDisposable?.dispose()
  }
}
