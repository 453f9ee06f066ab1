package se.sr.android.push

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.sr.android.app.boot.BootActivity
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.core.notifications.NotificationChannelInstance
import se.sr.core.notifications.NotificationUtils
import se.sr.repo.room.DatabaseHelper
import se.sr.repo.room.models.DbFollowedProgram
import se.sr.repo.room.models.DbPushSubscriptionRecord

/**
 * A push that the manifest's messaging service receives becomes a notification in the
 * channel of its topic, when the user follows that topic; its tap opens BootActivity with the link.
 */
@RunWith(ComponentTest.DeviceRunner::class)
class GCMServiceTest {

    private val app by lazy { ApplicationProvider.getApplicationContext<SRApplication>() }
    private val service by lazy { Robolectric.buildService(GCMService::class.java).create().get() }
    private val programs by lazy { DatabaseHelper.database.followedProgramsDao() }
    private val records by lazy { DatabaseHelper.database.pushSubscriptionRecordDao() }

    /** The app's database outlives a test in its sandbox: what this test follows is removed around it. */
    @Before @After
    fun unfollowAll() = runBlocking {
        programs.deleteAllFollowedPrograms()
        records.getAll().forEach { records.delete(it) }
    }

    @Test
    fun aProgramPushBecomesANotificationThatOpensItsLink() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { programs.insert(DbFollowedProgram(201, true, "subscription-201")) }
        val data = mapOf(
            "topic" to "arn:aws:sns:eu-west-1:1:program_201", "title" to "Nyhetsrummet",
            "description" to "Nytt avsnitt", "action" to "sesrplay://play/episode/301", "id" to "7", "date" to "2026-01-02",
            "episodeId" to "301",
        )
        service.onMessageReceived(RemoteMessage.Builder("sender").setData(data).build())

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val end = System.currentTimeMillis() + 20_000
        while (manager.getNotification(7) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val notification = manager.getNotification(7)
        assertEquals(NotificationUtils.PROGRAM_CHANNEL_ID, notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(BootActivity::class.java.name, tap.component?.className)
        assertEquals("sesrplay://play/episode/301/2026-01-02", tap.dataString)
        assertEquals("301", tap.getStringExtra(GCMService.EPISODE_ID))
    }

    @Test
    fun aTopicIsRoutedToItsChannelOnlyWhenFollowed() = runBlocking {
        val sport = service.generalTopicsConfig.configs.first { it.identifier == "sport" }
        val local = service.localChannelsTopicsConfig.configs.first()
        val route = { topic: String? -> runBlocking { service.handleTopicDataFromIncomingPush(topic) } }

        // Nothing is followed yet: no topic is shown, and an unknown or missing one neither.
        listOf(null, "", sport.arn, local.arn, "arn:aws:sns:eu-west-1:1:program_202", "arn:x:weather").forEach {
            assertNull(it, route(it))
        }
        records.insert(DbPushSubscriptionRecord(sport.identifier, "subscription-sport"))
        records.insert(DbPushSubscriptionRecord(local.identifier, "subscription-local"))
        programs.insert(DbFollowedProgram(202, true, "subscription-202"))

        assertEquals(NotificationChannelInstance.GENERAL_CHANNEL to "sport", route(sport.arn)?.let { it.channelInstance to it.topicIdentifier })
        assertEquals(NotificationChannelInstance.LOCAL_CHANNEL to local.identifier, route(local.arn)?.let { it.channelInstance to it.topicIdentifier })
        // A program topic, also in its development form; one whose id is not a number is dropped.
        assertEquals(NotificationUtils.PROGRAM_CHANNEL_ID, route("arn:aws:sns:eu-west-1:1:program_dev_202")?.topicIdentifier)
        assertNull(route("arn:aws:sns:eu-west-1:1:program_x"))

        // With the app's notifications turned off, nothing is shown.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        assertNull(route(sport.arn))
    }
}
