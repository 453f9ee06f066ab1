/*
 * Sleep-timer commands that all share message id 2 and differ only by subtype.
 */
package se.sr.repo.messages

import se.sr.core.Messaging

sealed class SleepTimer : Messaging.Message {
    data class RefreshSleepTimer(val timeInMillis: Long) : SleepTimer()
    object StopSleepTimer : SleepTimer()
    object ToggleSleepTimer : SleepTimer()

    override val id: Int = 2
}
