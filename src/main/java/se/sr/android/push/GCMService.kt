/*
 * Receives Firebase Cloud Messaging pushes, checks whether the user still wants each one, and
 * posts an Android notification whose tap opens the app or a web page. The message's "topic" value
 * goes through handleTopicDataFromIncomingPush, which checks program subscriptions and then the
 * general and local topic configs to pick a notification channel. The optional image is downloaded
 * on the same IO coroutine, and sendNotification then builds the tap PendingIntent from the
 * "action" field and posts on the main thread. New registration tokens are only stored in
 * settings, and deleted-message callbacks do nothing.
 */
package se.sr.android.push

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.sr.android.R
import se.sr.android.app.boot.BootActivity
import se.sr.core.notifications.NotificationChannelInstance
import se.sr.core.notifications.NotificationChannelInstance.GENERAL_CHANNEL
import se.sr.core.notifications.NotificationChannelInstance.LOCAL_CHANNEL
import se.sr.core.notifications.NotificationChannelInstance.PROGRAM_CHANNEL
import se.sr.core.notifications.NotificationUtils
import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.FavoriteProgramRepository
import se.sr.domain.repository.PushChannelRepository
import se.sr.domain.repository.PushTopicsRepository
import se.sr.repor2.push.aws.AmazonTopicsConfig
import se.sr.repor2.push.service.PushTopicService

import timber.log.Timber

/**
 * Hilt fills the lateinit fields when the service is created, so none of them may be read before
 * that.
 */
@AndroidEntryPoint
class GCMService : Hilt_GCMService(), GCMServiceTestCallable {

    @Inject
    lateinit var pushTopicService: PushTopicService
    /**
     * The two AmazonTopicsConfig instances differ only by qualifier; their configs lists are
     * searched by ARN to classify a topic as general or local.
     */
    @Inject @LocalChannelsTopicsConfig
    lateinit var localChannelsTopicsConfig: AmazonTopicsConfig
    @Inject @GeneralTopicsConfig
    lateinit var generalTopicsConfig: AmazonTopicsConfig
    @Inject
    lateinit var pushTopicsRepository: PushTopicsRepository
    @Inject
    lateinit var pushChannelRepository: PushChannelRepository
    @Inject
    lateinit var favoriteProgramRepository: FavoriteProgramRepository
    @Inject
    lateinit var settingsRepository: SettingsRepository
    @Inject
    lateinit var notificationUtils: NotificationUtils


    override fun onMessageReceived(message: RemoteMessage) {
        val from = message.from
        Timber.d("onMessageReceived from $from")
        val data = message.data
        // A message without a "topic" key passes null here, which later resolves to no topic data
        // and so no notification.
        this.onMessageReceivedCallable(data["topic"], data)
    }

    override fun onDeletedMessages() {
    }

    override fun onNewToken(token: String) {
        Timber.d("Fetched a new token! $token")
        // Each new token overwrites the previous value under the same settings section and key.
        settingsRepository.setString("setting_push", "gcm_registration_id", token)
    }

    override fun onMessageReceivedCallable(topicIdentifier: String?, data: Map<String, String>) {
        // Topic lookup and image download run off the main thread; the notification is posted on main
        CoroutineScope(Dispatchers.IO).launch {
            var topicData: PushTopicInformation? = null
            Timber.tag(TAG).d("Message data: $data")
            topicData = handleTopicDataFromIncomingPush(topicIdentifier)
            // This is a blocking network read, which is why it runs inside the IO coroutine; it is
            // done before the topic check, so the download happens even when no notification
            // follows.
            val bitmap = getNotificationImage(data["imageUrl"])
            // All three must hold: an empty data map suppresses the notification even when the
            // topic resolved to a channel.
            if (data.isNotEmpty() && topicIdentifier != null && topicData != null) {
                withContext(Dispatchers.Main) {
                    sendNotification(
                        data,
                        topicData.topicIdentifier,
                        topicData.channelInstance,
                        bitmap
                    )
                }
            }
        }
    }


    private suspend fun checkIfChannelHasSubscription(topic: String): Boolean =
        pushChannelRepository.subscribedOnTopic(getTopicIdentifier(topic))

    /**
     * For "x:program_123" the program id is 123; an unparsable id counts as not subscribed.
     */
    private suspend fun checkIfProgramHasSubscription(topic: String): Boolean {
        val program = getProgramId(topic) ?: return false
        val status = favoriteProgramRepository.getSubscriptionStatus(programId = program)
        // An explicit false also removes the program's push registration, so later pushes for it
        // stay unsubscribed.
        if (status == false) {
            favoriteProgramRepository.removePushToProgram(programId = program)
        }
        // An unknown (null) status is treated as subscribed.
        return status ?: true
    }

    internal suspend fun handleTopicDataFromIncomingPush(topicIdentifier: String?): PushTopicInformation? {
        var topicData: PushTopicInformation? = null
        if (topicIdentifier == null || topicIdentifier.isEmpty()) {
            return null
        }
        // The "_dev" suffix is stripped only for the program test and for the identifiers
        // returned; the general and local config matches and their subscription checks use the raw
        // identifier.
        val topicArnProcessed = topicIdentifier.replace("_dev", "")
        // Branches are tried in order and the first match wins, so a topic containing "program" is
        // never checked against the general or local configs.
        when {
            topicArnProcessed.contains("program") -> topicData =
                if (checkIfProgramHasSubscription(topicArnProcessed)) {
                    PushTopicInformation(
                        channelInstance = PROGRAM_CHANNEL,
                        topicIdentifier = notificationUtils.notificationChannelIdentifier(PROGRAM_CHANNEL)
                    )
                } else
                    null

            // This matches if the topic's last ":" segment occurs anywhere inside a config ARN, so
            // it is a substring test, not equality.
            generalTopicsConfig.configs.firstOrNull { config ->
                config.arn.contains(getTopicIdentifier(topicIdentifier))
            } != null -> topicData = if (checkIfChannelHasSubscription(topicIdentifier)) {
                PushTopicInformation(
                    channelInstance = GENERAL_CHANNEL,
                    topicIdentifier = getTopicIdentifier(topicArnProcessed)
                )
            } else
                null

            localChannelsTopicsConfig.configs.firstOrNull { config ->
                config.arn.contains(getTopicIdentifier(topicIdentifier))
            } != null -> topicData = if (checkIfChannelHasSubscription(topicIdentifier)) {
                PushTopicInformation(
                    channelInstance = LOCAL_CHANNEL,
                    topicIdentifier = getTopicIdentifier(topicArnProcessed)
                )
            } else
                null

            else -> Timber.e("Unwanted push to $topicIdentifier")
        }
        // Disabled notifications discard any result, but only after the subscription checks above
        // have run, so a stale program registration is still removed.
        if (!notificationUtils.isNotificationsEnabled()) {
            topicData = null
        }
        return topicData
    }

    /**
     * For "a:b:news" this gives "news"; a string without ":" is returned whole.
     */
    private fun getTopicIdentifier(topic: String) = topic.split(":").last()

    /**
     * It takes the part after the last "_" in the last ":" segment, for example "arn:t:program_42"
     * gives 42, while "program_abc" throws NumberFormatException and yields null.
     */
    private fun getProgramId(topic: String): Int? = try {
        topic
            .split(":")
            .last()
            .split("_")
            .last()
            .toInt()
    } catch (e: Exception) {
        null
    }

    /**
     * Every entry is copied as a String extra, so the receiving activity gets the complete push
     * payload.
     */
    private fun mapToBundle(data: Map<String, String>) = Bundle().also { bundle ->
        data.forEach { (key, value) ->
            bundle.putString(key, value)
        }
    }

    /**
     * BigTextStyle lets a long description expand instead of being cut to one line.
     */
    private fun getNotificationForChannel(channelId: String, title: String, body: String) =
        createBuilder(channelId, title, body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))

    private fun getSmallIcon() = R.drawable.ic_notification

    /**
     * Auto-cancel removes the notification from the shade once the user taps it.
     */
    private fun createBuilder(channelId: String, title: String, body: String) =
        NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(getSmallIcon())
            .setAutoCancel(true)

    internal fun sendNotification(
        data: Map<String, String>,
        topic: String?,
        notificationChannel: NotificationChannelInstance,
        image: Bitmap?
    ) {
        // Both title and description are required; a push missing either is logged to Crashlytics
        // and dropped with no notification.
        val title = data[PUSH_TITLE]
        if (title == null) {
            Timber.e("Got a push with no title")
            FirebaseCrashlytics.getInstance().log("Got a push with no title")
            return
        }
        val description = data[DESCRIPTION]
        if (description == null) {
            Timber.e("Got a push with no description")
            FirebaseCrashlytics.getInstance().log("Got a push with no description")
            return
        }
        val action = data[ACTION] ?: ""
        // A trimmed numeric "id" such as " 42 " gives 42; a missing or non-numeric id falls back
        // to a random value from 1 to 10000, because Math.random() lies in [0, 1).
        val id = data[ID]?.trim()?.toIntOrNull() ?: (1 + (Math.random() * 10000).toInt())
        val episodeId = data[EPISODE_ID] ?: "-1"
        val date = data[DATE] ?: ""
        val pIntent: PendingIntent = when {
            // Both the plain and the "_dev" form of the VMA topic take this branch, ahead of any
            // check on the action.
            VMA_TOPIC == topic || "${VMA_TOPIC}_dev" == topic -> {
                Intent(this, BootActivity::class.java).apply {
                    setAction("se.sr.android.push.VMAIntent.ACTION_VMA_FROM_PUSH")
                    putExtra("data", mapToBundle(data))
                    setData(Uri.parse(action))
                    flags = PUSH_FLAG
                    setCommonData(id, description, data)
                }.run {
                    // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent with request
                    // code 0 take this intent's new extras.
                    PendingIntent.getActivity(
                        this@GCMService,
                        0,
                        this,
                        FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                    )
                }
            }

            // The prefix test also accepts "https" actions.
            action.startsWith(SCHEME_HTTP) -> {
                val uri = Uri.parse(action)
                if (!ALLOWED_HOSTS.contains(uri.host)) {
                    Timber.e("Got a push with a disallowed URL: $uri")
                    FirebaseCrashlytics.getInstance()
                        .log("Got a push with a disallowed URL: $uri")
                    return
                }
                Intent(Intent.ACTION_VIEW, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    setCommonData(id, description, data)
                }.run {
                    PendingIntent.getActivity(
                        this@GCMService,
                        0,
                        this,
                        FLAG_IMMUTABLE
                    )
                }
            }

            action.startsWith("sesrplay") -> {
                Intent(this, BootActivity::class.java).apply {
                    setAction(Intent.ACTION_VIEW)
                    setData(Uri.parse("$action/$date"))
                    flags = PUSH_FLAG
                    putExtra(DATE, date)
                    putExtra(EPISODE_ID, episodeId)
                    setCommonData(id, description, data)
                }.run {
                    PendingIntent.getActivity(
                        this@GCMService,
                        0,
                        this,
                        FLAG_IMMUTABLE
                    )
                }
            }

            else -> {
                // Any other action opens the boot activity with no extras, so the payload is not
                // passed on.
                Intent(
                    this,
                    BootActivity::class.java
                ).run {
                    PendingIntent.getActivity(
                        this@GCMService,
                        0,
                        this,
                        FLAG_IMMUTABLE
                    )
                }
            }
        }

        val notificationBuilder =
            getNotificationForChannel(
                notificationUtils.notificationChannelIdentifier(notificationChannel),
                title,
                description
            )
        // A null image simply leaves the notification without a large icon.
        notificationBuilder
            .setContentIntent(pIntent)
            .setLargeIcon(image)
        val notification = notificationBuilder.build()
        notificationUtils.notify(id, notification)
    }

    /**
     * TITLE and PUSH_TITLE are the same key, so the title extra repeats the payload's title.
     */
    private fun Intent.setCommonData(id: Int, description: String, data: Map<String, String>) {
        putExtra(ID, id)
        putExtra(DESCRIPTION, description)
        putExtra(TITLE, data[PUSH_TITLE])
    }

    /**
     * Returns null when the URL is null, cannot be opened or read, or does not decode to an image,
     * since BitmapFactory returns null for data it cannot decode.
     */
    internal fun getNotificationImage(imageUrl: String?): Bitmap? {
        var image: Bitmap? = null

        imageUrl?.let {
            try {
                image = BitmapFactory.decodeStream(
                    URL(it).openStream()
                )
            } catch (t: Throwable) {
                // Every Throwable is swallowed; only the unexpected kinds are logged, and only at
                // debug level.
                when (t) {
                    // The notification is shown without an image
                    is MalformedURLException, is IOException -> Unit
                    else -> Timber.d("Unexpected exceptions creating bitmap for $it")
                }
            }
        }

        return image
    }

    class PushTopicInformation constructor(
        val channelInstance: NotificationChannelInstance,
        val topicIdentifier: String
    )

    companion object {
        internal val TAG: String = GCMService::class.java.simpleName

        /**
         * Only these exact hosts may be opened from an http(s) action.
         */
        private val ALLOWED_HOSTS = listOf(
            "sr.se",
            "sverigesradio.se"
        )
        private const val SCHEME_HTTP = "http"
        const val PROGRAM_NOTIFICATION_CHANNEL_ID = "program"
        const val PUSH_TITLE = "title"
        const val ID = "id"
        const val EPISODE_ID = "episodeId"
        const val DATE = "date"
        const val TITLE = "title"
        const val ACTION = "action"
        const val IMAGE_URL = "imageUrl"
        const val DESCRIPTION = "description"
        const val VMA_TOPIC = "vma"
        /**
         * Assigned directly to Intent.flags, so it replaces any flags already set on that intent.
         */
        const val PUSH_FLAG = 16

        var instance: GCMServiceTestCallable? = null
        private const val TOPIC = "topic"
    }
}
