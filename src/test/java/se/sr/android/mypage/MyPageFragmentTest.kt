package se.sr.android.mypage

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.R
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.MainTabActivity
import se.sr.android.structure.SRApplication
import se.sr.android.structure.StandInDevice
import se.sr.android.structure.composeNodes
import se.sr.android.structure.reads
import se.sr.android.structure.tap
import se.sr.repo.settings.AppearanceUseCase.ThemeType

/**
 * Min sida, opened with the shell's bottom tab: Tema stores and shows the theme a user picks, and
 * the next start keeps it; "Läs mer" of personalisation shows its four sections.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyPageFragmentTest {

    // Frames come with the clock: the Home tab asks for frames without end (as the launcher).
    @get:Rule
    val device = StandInDevice(framesWithTheClock = true)

    /** The shell started as the launcher starts it, on Min sida. */
    private fun myPage(app: SRApplication): ActivityController<MainTabActivity> {
        val shell = Robolectric.buildActivity(MainTabActivity::class.java, Intent(app, MainTabActivity::class.java)).setup()
        shell.get().findViewById<View>(R.id.myPageFragment).performClick()
        device.idleUntil { composeNodes(shell.get().window.decorView).any { app.getString(R.string.mypage_settings_theme_title) in it.reads } }
        return shell
    }

    /** What the first shown element that reads [text] reads. */
    private fun row(screen: View, text: String): List<String> = composeNodes(screen).firstOrNull { text in it.reads }?.reads.orEmpty()

    @Test
    fun temaLjustGivesALightAppThatTheNextStartKeeps() {
        val app = device.online() as SRApplication
        val shell = myPage(app)
        val screen = shell.get().window.decorView
        val tema = app.getString(R.string.mypage_settings_theme_title)
        val ljust = app.getString(R.string.color_theme_light_mode)
        // Nothing stored: the app follows the system.
        assertEquals(app.getString(R.string.mypage_settings_colorTheme_follow_system), row(screen, tema).getOrNull(1))

        tap(screen, tema)
        device.idleUntil { row(screen, ljust).isNotEmpty() }
        tap(screen, ljust)
        device.idleUntil { row(screen, tema).getOrNull(1) == ljust }
        assertEquals(ljust, row(screen, tema).getOrNull(1))
        assertEquals(ThemeType.LIGHT, app.appearanceUseCase.get())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // The next start reads Ljust, and its Tema marks it.
        shell.pause().stop().destroy()
        val nextShell = myPage(app)
        val next = nextShell.get().window.decorView
        assertEquals(ljust, row(next, tema).getOrNull(1))
        tap(next, tema)
        val marked = app.getString(R.string.acc_selected_item)
        device.idleUntil { row(next, marked).isNotEmpty() }
        assertEquals(listOf(ljust, marked), row(next, marked))
        nextShell.pause().stop().destroy()
    }

    @Test
    fun lasMerShowsItsFourSections() {
        val app = device.online() as SRApplication
        val shell = myPage(app)
        val screen = shell.get().window.decorView
        tap(screen, app.getString(R.string.mypage_personalisation_learnMore))

        val sections = listOf(
            R.string.settings_personalization_first_titel, R.string.settings_personalization_first_text,
            R.string.settings_personalization_second_titel, R.string.settings_personalization_second_text,
            R.string.settings_personalization_third_titel, R.string.settings_personalization_third_text,
            R.string.settings_personalization_fourth_titel, R.string.settings_personalization_fourth_text,
        ).map { app.getString(it) }
        assertTrue(device.idleUntil { composeNodes(screen).flatMap { it.reads }.containsAll(sections) })
        shell.pause().stop().destroy()
    }
}
