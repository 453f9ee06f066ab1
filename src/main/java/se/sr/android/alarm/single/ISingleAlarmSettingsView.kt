/*
 * Lets a presenter push the alarm time, channel name and repeat flag into a screen.
 */
package se.sr.android.alarm.single

import se.sr.android.structure.presenter.IPresenterView

interface ISingleAlarmSettingsView : IPresenterView {
  fun setAlarmTime(hour: Int, minute: Int)
  fun setChannelName(channelName: String)
  fun setRepeating(repeating: Boolean)
}
