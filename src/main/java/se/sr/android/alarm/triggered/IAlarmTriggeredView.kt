/*
 * Display surface the presenter fills with greeting, image, program and clock text; image and
 * program may be null.
 */
package se.sr.android.alarm.triggered

import se.sr.android.structure.presenter.IPresenterView

interface IAlarmTriggeredView : IPresenterView {
    fun setGreeting(greeting: String)
    fun setImage(imageUrl: String?)
    fun setProgram(program: String?)
    fun setTime(alarmTimeText: String)
}
