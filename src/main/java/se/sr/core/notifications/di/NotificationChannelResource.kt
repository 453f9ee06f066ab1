/*
 * Immutable holder for the display titles of seven notification channels, with one string for
 * each.
 */
package se.sr.core.notifications.di

data class NotificationChannelResource(
    val generalChannelTitle: String,
    val localChannelTitle: String,
    val programChannelTitle: String,
    val alarmChannelTitle: String,
    val downloadChannelTitle: String,
    val playerChannelTitle: String,
    val sleepTimerChannelTitle: String
)
