/*
 * Manages the app's Android notification channels and the posting of notifications through one
 * injected NotificationManagerCompat. The seven current channels are built once, when the instance
 * is constructed, from resource titles and fixed importance levels. initiateNotificationChannels
 * removes a fixed list of old groups and channels and then creates the current channels.
 * isNotificationChannelEnabled maps each NotificationChannelInstance to a check. Each channel
 * check first requires app-wide notifications to be on, and then requires the channel to exist
 * with an importance other than none. notify posts only when the platform lets the app post.
 */
package se.sr.core.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import se.sr.core.notifications.di.NotificationChannelResource

/**
 * notificationChannelResource is a constructor parameter, not a field: only the channel
 * initializers below read it.
 */
class NotificationUtils(
    private val context: Context,
    private val notificationManager: NotificationManagerCompat,
    notificationChannelResource: NotificationChannelResource
) {

    companion object {

        /**
         * Android keeps a user's settings per channel ID, so renaming an ID creates a new channel
         * and leaves the old one in place until it is listed in deprecatedChannels.
         */
        const val GENERAL_CHANNEL_ID: String = "general"
        const val LOCAL_CHANNEL_ID: String = "local_news"
        const val PROGRAM_CHANNEL_ID: String = "program_new_episode"
        const val ALARM_CHANNEL_ID: String = "unified_alarm_channel"
        const val DOWNLOAD_CHANNEL_ID: String = "downloads"
        const val PLAYER_CHANNEL_ID: String = "NOW_PLAYING"
        const val SLEEP_TIMER_CHANNEL_ID: String = "sleep_timer"
        private const val TAG = "NotificationUtils"
        /**
         * Every entry is deleted on each initiateNotificationChannels run, before the current
         * channels are created, so no entry may equal a current channel ID.
         */
        @Suppress("SpellCheckingInspection")
        private val deprecatedChannels = listOf("local", "alarm_clock", "alarm_fullscreen", "alarm", "new_episodes", "sync", "vma", "extranews", "sport", "sisuradio", "sameradion", "program", "??P4 Blekinge", "??P4 Dalarna", "??P4 Gotland", "??P4 G\u00e4vleborg", "??P4 G\u00f6teborg", "??P4 Halland", "??P4 J\u00e4mtland", "??P4 J\u00f6nk\u00f6ping", "??P4 Kalmar", "??P4 Kristianstad", "??P4 Kronoberg", "??P4 Malm\u00f6hus", "??P4 Norrbotten", "??P4 Sjuh\u00e4rad", "??P4 Skaraborg", "??P4 Stockholm", "??P4 S\u00f6dert\u00e4lje", "??P4 S\u00f6rmland", "??P4 Uppland", "??P4 V\u00e4rmland", "??P4 V\u00e4st", "??P4 V\u00e4sterbotten", "??P4 V\u00e4sternorrland", "??P4 V\u00e4stmanland", "??P4 \u00d6rebro", "??P4 \u00d6sterg\u00f6tland")
        /**
         * Groups are removed first, inside a try, so a failure here is only logged.
         */
        private val deprecatedChannelGroups = listOf("push")
    }

    /**
     * Each of these seven helpers passes its channel's ID to getStatusForChannel, so all of them
     * share that method's app-wide check.
     */
    private fun generalChannelEnabled(): Boolean {
        return getStatusForChannel(notificationChannelId = generalChannel.id)
    }

    private fun localChannelChannelEnabled(): Boolean {
        return getStatusForChannel(notificationChannelId = localChannel.id)
    }

    private fun programChannelEnabled(): Boolean {
        return getStatusForChannel(notificationChannelId = programChannel.id)
    }

    private fun alarmChannelEnabled(): Boolean {
        return getStatusForChannel(notificationChannelId = alarmChannel.id)
    }

    private fun downloadChannelEnabled(): Boolean {
        return getStatusForChannel(notificationChannelId = downloadChannel.id)
    }

    private fun playerChannelEnabled(): Boolean {
        return getStatusForChannel(notificationChannelId = playerChannel.id)
    }

    private fun sleepChannelEnabled(): Boolean {
        return getStatusForChannel(notificationChannelId = sleepTimerChannel.id)
    }

    /**
     * Go through deprecated toplevel channel groups and specific channels, and delete them all (if they exist)
     * Then go through all wanted channels and create them.
     * After running this method all deprecated and normal channels will be processed and in a known state.
     */
    fun initiateNotificationChannels() {
        // One try wraps the whole loop, so an exception on one group skips the remaining groups;
        // the channel steps below still run.
        try {
            for (deprecatedGroup in deprecatedChannelGroups) {
                notificationManager.deleteNotificationChannelGroup(deprecatedGroup)
            }
        } catch (t: Throwable) {
            Log.e(TAG, "Catch an error trying to delete channel groups: ${t.message}")
        }
        // Unlike the group loop, this loop has no try: an exception here ends the method before
        // any current channel is created.
        for (deprecatedChannel in deprecatedChannels) {
            notificationManager.deleteNotificationChannel(deprecatedChannel)
        }
        // Creating a channel whose ID already exists does not reset the settings the user has
        // chosen for it, so this is run again on each call.
        for (channel in channels) {
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     *  Main channel is associated with the app permission to show notifications
     *  the rest of the channels are ours and have importance levels
     */
    fun isNotificationChannelEnabled(type: NotificationChannelInstance): Boolean {
        // The when covers every enum constant without an else branch, so adding a constant
        // requires a new branch here and in notificationChannelIdentifier.
        return when (type) {
            NotificationChannelInstance.MAIN -> isNotificationsEnabled()
            NotificationChannelInstance.GENERAL_CHANNEL -> generalChannelEnabled()
            NotificationChannelInstance.LOCAL_CHANNEL -> localChannelChannelEnabled()
            NotificationChannelInstance.PROGRAM_CHANNEL -> programChannelEnabled()
            NotificationChannelInstance.ALARM_CHANNEL -> alarmChannelEnabled()
            NotificationChannelInstance.DOWNLOAD_CHANNEL -> downloadChannelEnabled()
            NotificationChannelInstance.PLAYER_CHANNEL -> playerChannelEnabled()
            NotificationChannelInstance.SLEEP_TIMER_CHANNEL -> sleepChannelEnabled()
        }
    }

    fun notify(id: Int, notification: Notification) {
        // Below API 33 there is no runtime notification permission, so the notification is posted.
        // From API 33 on, it is dropped silently when POST_NOTIFICATIONS is not granted. Whether
        // the channel is enabled is not checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.notify(id, notification)
        }
    }

    fun cancelNotification(id: Int) {
        notificationManager.cancel(id)
    }

    /**
     * Returns false when app notifications are off, when the channel does not exist (for example
     * before initiateNotificationChannels has run), or when the user has set its importance to
     * IMPORTANCE_NONE. Example: notifications on and the alarm channel at HIGH gives true.
     */
    private fun getStatusForChannel(notificationChannelId: String): Boolean {
        return if (!isNotificationsEnabled()) {
            false
        } else {
            val channel = notificationManager.getNotificationChannel(notificationChannelId)
            return channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
        }
    }

    /**
     * Returns the ID each channel was built with. MAIN has no channel of its own, so it gets no
     * real ID.
     */
    fun notificationChannelIdentifier(type: NotificationChannelInstance): String {
        return when (type) {
            NotificationChannelInstance.MAIN -> ""
            NotificationChannelInstance.GENERAL_CHANNEL -> GENERAL_CHANNEL_ID
            NotificationChannelInstance.LOCAL_CHANNEL -> LOCAL_CHANNEL_ID
            NotificationChannelInstance.PROGRAM_CHANNEL -> PROGRAM_CHANNEL_ID
            NotificationChannelInstance.ALARM_CHANNEL -> ALARM_CHANNEL_ID
            NotificationChannelInstance.DOWNLOAD_CHANNEL -> DOWNLOAD_CHANNEL_ID
            NotificationChannelInstance.PLAYER_CHANNEL -> PLAYER_CHANNEL_ID
            NotificationChannelInstance.SLEEP_TIMER_CHANNEL -> SLEEP_TIMER_CHANNEL_ID
        }
    }

    /**
     * This is the app-wide switch that every channel check above depends on.
     */
    fun isNotificationsEnabled(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * The importance given here is only the initial value. The user can change it later, and
     * getStatusForChannel reads the current value.
     */
    private val generalChannel: NotificationChannelCompat =
        NotificationChannelCompat.Builder(GENERAL_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            .setName(notificationChannelResource.generalChannelTitle)
            .build()

    private val localChannel: NotificationChannelCompat =
        NotificationChannelCompat.Builder(LOCAL_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            .setName(notificationChannelResource.localChannelTitle)
            .build()

    private val programChannel: NotificationChannelCompat =
        NotificationChannelCompat.Builder(PROGRAM_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            .setName(notificationChannelResource.programChannelTitle)
            .build()

    /**
     * Only the alarm channel starts at IMPORTANCE_HIGH.
     */
    private val alarmChannel: NotificationChannelCompat =
        NotificationChannelCompat.Builder(ALARM_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
            .setName(notificationChannelResource.alarmChannelTitle)
            .build()

    /**
     * The download, player and sleep timer channels start at IMPORTANCE_LOW.
     */
    private val downloadChannel: NotificationChannelCompat =
        NotificationChannelCompat.Builder(DOWNLOAD_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            .setName(notificationChannelResource.downloadChannelTitle)
            .build()

    private val playerChannel: NotificationChannelCompat =
        NotificationChannelCompat.Builder(PLAYER_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            .setName(notificationChannelResource.playerChannelTitle)
            .build()

    private val sleepTimerChannel: NotificationChannelCompat =
        NotificationChannelCompat.Builder(SLEEP_TIMER_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            .setName(notificationChannelResource.sleepTimerChannelTitle)
            .build()

    /**
     * Kotlin runs property initializers from top to bottom, so this list must stay below all seven
     * channel properties or it would hold nulls. Its order is the order in which
     * initiateNotificationChannels creates the channels.
     */
    private val channels = listOf(
        generalChannel,
        programChannel,
        localChannel,
        alarmChannel,
        downloadChannel,
        playerChannel,
        sleepTimerChannel,
    )
}
