/*
 * Reports the user's push notification settings to an analytics tracker as user properties. One
 * suspend call first sends whether notifications are enabled at all. For every other setting it
 * checks the matching notification channel and only looks up the subscription when that channel is
 * enabled. A disabled channel sends false, or an empty list for local topics. Program,
 * general-topic and local settings come from the database, the topic repository and the local
 * topics config respectively.
 */
package se.sr.repor2.push

import se.sr.core.notifications.NotificationChannelInstance
import se.sr.core.notifications.NotificationUtils
import se.sr.domain.repository.PushChannelRepository
import se.sr.repo.room.AppDatabase
import se.sr.repor2.push.aws.AmazonTopicsConfig
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties

class PushSettingsTracker (
    private val propertiesTracker: PropertiesTracker,
    private val notificationUtils: NotificationUtils,
    private val pushChannelRepository: PushChannelRepository,
    private val topicResources: PushSettingsTrackerTopicResources,
    private val appDatabase: AppDatabase,
    private val localChannelsTopicsConfig: AmazonTopicsConfig
) {
    data class PushSettingsTrackerTopicResources(
        val vmaChannel: String,
        val newsChannel: String,
        val sportsChannel: String,
        val samiChannel: String,
        val finnishChannel: String,
        val localChannel: String
    )

    /**
     * Must run in a coroutine; it sends eight properties in a fixed order, each right after its
     * own lookup.
     */
    suspend fun trackUserPropertiesForPush() {
        propertiesTracker.send(UserProperties.PushEnabled(notificationUtils.isNotificationsEnabled()))
        /**
         * Pod is true only when the program channel is on and at least one followed program has
         * push enabled.
         */
        val pod = if (notificationUtils.isNotificationChannelEnabled(NotificationChannelInstance.PROGRAM_CHANNEL))
            appDatabase.followedProgramsDao().getFollowedProgramsWithPushEnabled().isNotEmpty()
        else false
        propertiesTracker.send(UserProperties.PushSettingPod(pod))
        // The general channel state is read once and shared by all general topics
        val generalEnabled = notificationUtils.isNotificationChannelEnabled(NotificationChannelInstance.GENERAL_CHANNEL)
        val vma = if (generalEnabled)
            pushChannelRepository.subscribedOnTopic(topicResources.vmaChannel) else false
        propertiesTracker.send(UserProperties.PushSettingVMA(vma))
        val news = if (generalEnabled)
            pushChannelRepository.subscribedOnTopic(topicResources.newsChannel) else false
        propertiesTracker.send(UserProperties.PushSettingNews(news))
        val sport = if (generalEnabled)
            pushChannelRepository.subscribedOnTopic(topicResources.sportsChannel) else false
        propertiesTracker.send(UserProperties.PushSettingSports(sport))
        val sami = if (generalEnabled)
            pushChannelRepository.subscribedOnTopic(topicResources.samiChannel) else false
        propertiesTracker.send(UserProperties.PushSettingSamiNews(sami))
        val fin = if (generalEnabled)
            pushChannelRepository.subscribedOnTopic(topicResources.finnishChannel) else false
        propertiesTracker.send(UserProperties.PushSettingFinnishNews(fin))
        /**
         * Stored subscription identifiers are matched against the config, and the titles of
         * matching configs are collected in config order.
         */
        val local = if (!notificationUtils.isNotificationChannelEnabled(NotificationChannelInstance.LOCAL_CHANNEL)) listOf<String>()
            else mutableListOf<String>().apply {
                // Identifiers are loaded once, so each config check is a lookup in this list.
                val topicIds = appDatabase.pushSubscriptionRecordDao().getAll().map { it.identifier }
                localChannelsTopicsConfig.configs.forEach {
                    if (topicIds.contains(it.identifier))
                        add(it.title)
                }
            }
        /**
         * Sent as the list's toString, e.g. "[A, B]"; a disabled channel or no matches sends "[]".
         */
        propertiesTracker.send(UserProperties.PushSettingLocalNews(local.toString()))
    }
}
