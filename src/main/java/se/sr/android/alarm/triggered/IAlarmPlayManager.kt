/*
 * Contract for the module that plays, stops and hands over alarm audio, exposing alarm activity as
 * an Int StateFlow.
 */
package se.sr.android.alarm.triggered

import kotlinx.coroutines.flow.StateFlow
import se.sr.android.alarm.Alarm
import se.sr.android.di.IModule

interface IAlarmPlayManager : IModule {
    val alarmActive: StateFlow<Int>

    fun playAlarm(alarm: Alarm)
    fun stopPlayingFallbackSound()
    fun stopPlayingAlarm()
    fun keepListening()
}
