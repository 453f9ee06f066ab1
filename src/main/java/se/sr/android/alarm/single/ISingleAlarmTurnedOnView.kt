/*
 * Lets a presenter fill in channel text, current time and time left, and read a back-stack tag.
 */
package se.sr.android.alarm.single

import se.sr.android.structure.presenter.IPresenterView

interface ISingleAlarmTurnedOnView : IPresenterView {
  fun getBackStackTag(): String
  fun setChannelString(channelString: String)
  fun setCurrentTime(currentTime: String)
  fun setTimeLeft(timeLeft: String)
}
