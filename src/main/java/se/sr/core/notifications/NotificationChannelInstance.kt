/*
 * Names the notification targets that NotificationUtils checks: MAIN stands for the app-wide
 * switch and the other seven for channels.
 */
package se.sr.core.notifications

enum class NotificationChannelInstance {
    MAIN,
    GENERAL_CHANNEL,
    LOCAL_CHANNEL,
    PROGRAM_CHANNEL,
    ALARM_CHANNEL,
    DOWNLOAD_CHANNEL,
    PLAYER_CHANNEL,
    SLEEP_TIMER_CHANNEL,
}
