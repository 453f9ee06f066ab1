package se.sr.android.app.boot

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.search.SearchViewFragment
import se.sr.android.start.StartWebViewContainerFragment
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.MainTabActivity
import se.sr.android.structure.SRApplication
import se.sr.android.structure.StandInDevice

/**
 * The launcher boots the app and hands the intent it was started with to the shell; the shell's
 * router opens the tab that a navigate intent names (the boot's cache fill on the API stand-in).
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BootActivityTest {

    // Frames come with the clock: the Home tab asks for frames without end (as the launcher).
    @get:Rule
    val device = StandInDevice(framesWithTheClock = true)

    private val app by lazy { ApplicationProvider.getApplicationContext<SRApplication>() }

    private fun shown(shell: MainTabActivity): List<Fragment> =
        shell.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }

    @Test
    fun bootForwardsTheLaunchIntentToTheShell() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("sesrplay://play/program/202"))
        val boot = Robolectric.buildActivity(BootActivity::class.java, link).setup().get()
        assertTrue(device.idleUntil { boot.isFinishing })

        assertTrue(app.isBootDone)
        val forwarded = shadowOf(app).nextStartedActivity
        assertEquals(MainTabActivity::class.java.name, forwarded.component?.className)
        assertEquals(link.data, forwarded.getParcelableExtra<Intent>(Deeplink.DEEPLINK_DATA)?.data)
    }

    @Test
    fun navigateIntentOpensItsTab() {
        val search = Intent("se.sr.android.app.intents.NavigateIntent.ACTION_NAVIGATE")
            .setClass(app, MainTabActivity::class.java)
            .putExtra("se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID", 300)
        val shell = Robolectric.buildActivity(MainTabActivity::class.java, search).setup().get()

        assertTrue("shown: ${shown(shell)}", device.idleUntil { shown(shell).any { it is SearchViewFragment } })
        // The Home tab that the shell opened first is hidden behind it.
        assertTrue(shown(shell).none { it is StartWebViewContainerFragment })
    }
}
