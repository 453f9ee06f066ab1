package se.sr.android.structure.useralert

import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.android.structure.StandInDevice
import se.sr.android.structure.useralert.util.UserAlertQueueEntity

/**
 * The remote config the app fetches once booted (the stand-in's template) turns the API
 * status message on; the shell's alert banner model then asks the app API for its status, and as
 * the stand-in's status message is not "OK", the banner shows the status alert.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserAlertViewModelTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun apiStatusShowsInTheBanner() {
        // The app is made now, after the stand-in is up; its network is online.
        val app = device.online() as SRApplication
        // As the boot screen does, which has the remote config synchronized; the flag, off in the
        // shipped defaults, is on once the fetched config is activated.
        app.setBootingDone()
        assertTrue(device.idleUntil { app.firebaseRemoteConfig.apiStatusMessageEnabled })

        val model = ViewModelProvider(device.host())[UserAlertViewModel::class.java]

        device.idleUntil { model.messageToDisplay.value != UserAlertQueueEntity.Empty }
        assertEquals(UserAlertQueueEntity.Asm, model.messageToDisplay.value)
    }
}
