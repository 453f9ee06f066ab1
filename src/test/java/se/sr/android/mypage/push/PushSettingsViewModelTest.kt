package se.sr.android.mypage.push

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.push.GCMService
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.android.structure.StandInDevice
import se.sr.repo.room.DatabaseHelper
import se.sr.repo.room.models.DbFollowedProgram
import se.sr.repor2.push.aws.createArn

/**
 * With the device's push token registered (as the app does when Firebase hands it one),
 * a topic switched on in the push settings becomes an SNS subscription of the device's platform
 * endpoint to the topic's ARN, and switching it off unsubscribes it (AWS stand-in); a new token
 * moves the subscriptions to a new endpoint.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [PushSettingsViewModelTest.PlayServicesPresent::class])
class PushSettingsViewModelTest {

    /** A device with Play services (Robolectric's has none, and then the app's push does nothing). */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    @get:Rule
    val device = StandInDevice()

    private val token = "device-token-1"
    private val topicsOf = { deviceToken: String -> device.standIn.standIn().pushTopicsOf(deviceToken) }

    /** The app's database outlives a test in its sandbox. */
    @After
    fun forget() = runBlocking(Dispatchers.IO) {
        DatabaseHelper.database.pushSubscriptionRecordDao().let { dao -> dao.getAll().forEach { dao.delete(it) } }
        DatabaseHelper.database.followedProgramsDao().deleteAllFollowedPrograms()
    }

    /** The app, made now (after the stand-in is up), on an online network, with no push records. */
    private fun startApp(): SRApplication {
        val app = device.online() as SRApplication
        forget()
        return app
    }

    /** Waits (at most 20 s) for [actual] to be [expected], the calls running off the main thread. */
    private fun <T> assertBecomes(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = actual()
            if (value == expected || System.currentTimeMillis() > end) return assertEquals(expected, value)
            Thread.sleep(20)
        }
    }

    @Test
    fun aTopicSwitchedOnIsSubscribedAndOffUnsubscribed() {
        val app = startApp()
        val fragment = device.show(PushSettingsFragment())
        val model = ViewModelProvider(fragment)[PushSettingsViewModel::class.java]
        val (vma, extraNews, sport) = model.generalTopics.take(3).map { it.second }

        // Robolectric's Firebase hands the app no token: it is given to the registration as the
        // application's token listener does. The topics that are on by default follow.
        runBlocking(Dispatchers.IO) { app.registerPushUseCase(token) }
        val subscribed = { topicsOf(token) }
        val defaults = setOf(vma.createArn(), extraNews.createArn())
        assertBecomes(defaults, subscribed)
        assertBecomes(mapOf(vma to true, extraNews to true)) { model.topicStatus.value }

        model.onTopicSwitchChanged(true, sport)
        assertBecomes(defaults + sport.createArn(), subscribed)
        assertBecomes(mapOf(vma to true, extraNews to true, sport to true)) { model.topicStatus.value }

        model.onTopicSwitchChanged(false, sport)
        assertBecomes(defaults, subscribed)
        assertBecomes(mapOf(vma to true, extraNews to true)) { model.topicStatus.value }
    }

    @Test
    fun aNewTokenMovesTheSubscriptionsToANewEndpoint() {
        val app = startApp()
        val config = Robolectric.buildService(GCMService::class.java).create().get().generalTopicsConfig
        // A program followed with push and not yet subscribed is subscribed at registration, as
        // are the topics that are on by default.
        runBlocking(Dispatchers.IO) { DatabaseHelper.database.followedProgramsDao().insert(DbFollowedProgram(201, true, null)) }
        val topics = config.configs.filter { it.enabledDefault }.map { it.arn }.toSet() + "program_201".createArn()

        runBlocking(Dispatchers.IO) { app.registerPushUseCase(token) }
        assertBecomes(topics) { topicsOf(token) }

        // The old endpoint's subscriptions are ended and the same topics subscribed for the new token.
        runBlocking(Dispatchers.IO) { app.registerPushUseCase("device-token-2") }
        assertBecomes(emptySet<String>()) { topicsOf(token) }
        assertBecomes(topics) { topicsOf("device-token-2") }
    }

    @Test
    fun theSameTokenAgainKeepsItsEndpoint() {
        val app = startApp()
        val endpoint = { app.settingsRepository.getString("setting_push", "aws_enpoint", "") }
        runBlocking(Dispatchers.IO) { app.registerPushUseCase(token) }
        val first = endpoint()

        runBlocking(Dispatchers.IO) { app.registerPushUseCase(token) }
        assertEquals(first, endpoint())
    }
}
