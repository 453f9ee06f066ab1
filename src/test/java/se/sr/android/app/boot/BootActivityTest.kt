package se.sr.android.app.boot

import android.content.Intent
import android.net.Uri
import android.view.WindowManagerGlobal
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
import se.sr.android.structure.composeNodes
import se.sr.android.structure.reads

/**
 * The launcher boots the app and hands the intent it was started with to the shell; the shell's
 * router opens the tab that a navigate intent names (the boot's cache fill on the API stand-in);
 * the shell's first start after the push stage of onboarding shows the start page's tooltip.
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

    @Test
    fun theFirstStartAfterThePushStageShowsTheStartPageTooltip() {
        device.online()
        // The start before showed the push stage (over the Home tab, whose Kanaler shortcut
        // tooltip the user then closed).
        app.settingsRepository.setBoolean("push_question_dialog", "push_question_dialog_presented", true)
        app.settingsRepository.setBoolean("settings_onboarding", "seen_channel_shortcut_tooltip", true)
        val shell = Robolectric.buildActivity(MainTabActivity::class.java, Intent(app, MainTabActivity::class.java)).setup()

        val tooltip = listOf(
            app.getString(se.sr.android.R.string.onboarding_start_page_tooltip_bottom_title),
            app.getString(se.sr.android.R.string.onboarding_start_page_tooltip_bottom_text),
        )
        // The tooltip is a popup, a window beside the shell's.
        val texts = { WindowManagerGlobal.getInstance().windowViews.flatMap(::composeNodes).flatMap { it.reads } }
        assertTrue(device.idleUntil { texts().containsAll(tooltip) })
        shell.pause().stop().destroy()
    }
}
