package se.sr.android.structure.useralert

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.android.structure.useralert.util.UserAlertQueueEntity
import standin.api.ApiStandInRule

/**
 * Job 45: the remote config the app fetches once booted (the stand-in's template) turns the API
 * status message on; the shell's alert banner model then asks the app API for its status, and as
 * the stand-in's status message is not "OK", the banner shows the status alert.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserAlertViewModelTest {

    @get:Rule
    val standIn = ApiStandInRule()

    private fun idleUntil(done: () -> Boolean): Boolean {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(30)
        }
        return false
    }

    @Test
    fun apiStatusShowsInTheBanner() {
        // The app is made now, after the stand-in is up; its network is online.
        val app = ApplicationProvider.getApplicationContext<SRApplication>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        // As the boot screen does, which has the remote config synchronized; the flag, off in the
        // shipped defaults, is on once the fetched config is activated.
        app.setBootingDone()
        assertTrue(idleUntil { app.firebaseRemoteConfig.apiStatusMessageEnabled })

        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(host)[UserAlertViewModel::class.java]

        idleUntil { model.messageToDisplay.value != UserAlertQueueEntity.Empty }
        assertEquals(UserAlertQueueEntity.Asm, model.messageToDisplay.value)
    }
}
