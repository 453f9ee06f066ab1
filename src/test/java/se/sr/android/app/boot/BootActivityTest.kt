/*
 * Drives the launcher and the shell through Robolectric and waits on device.idleUntil, whose
 * Boolean result each assertion checks. In most tests an intent goes through BootActivity with
 * boot, and MainTabActivity is then built with the intent the launcher started. The test then
 * waits for a shown fragment, a view model value or an exact dialog message. Warm cases reuse one
 * shell through relaunch, which boots the next intent and delivers what the launcher forwards as a
 * new intent. Dialog checks read the latest AlertDialog's message, so a test expecting several
 * errors waits for each one before sending the next.
 */
package se.sr.android.app.boot

import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import se.sr.android.R
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.miniplayer.MiniPlayerViewModel
import se.sr.android.mypage.MyPageFragment
import se.sr.android.news.article.ArticlePageFragment
import se.sr.android.news.viewmodels.NewsArticlePageViewModel
import se.sr.android.program.ProgramFragment
import se.sr.android.program.ProgramViewModel
import se.sr.android.search.SearchViewFragment
import se.sr.android.start.StartWebViewContainerFragment
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.MainTabActivity
import se.sr.android.structure.SRApplication
import se.sr.android.structure.StandInDevice
import se.sr.android.structure.composeNodes
import se.sr.android.structure.reads
import se.sr.core.Messaging
import se.sr.core.messages.UserDialog
import se.sr.domain.repository.player.PlayerState
import standin.media.SessionRelay

/**
 * The launcher boots the app and hands the intent it was started with to the shell; the shell's
 * router opens the tab that a navigate intent names (the boot's cache fill on the API stand-in),
 * and routes the links, navigate and play-from-search intents that come through the launcher;
 * the shell's first start after the push stage of onboarding shows the start page's tooltip; the
 * shell shows one dialog message per resume, and a destroyed shell follows the player no more.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BootActivityTest {

    // Frames come with the clock: the Home tab asks for frames without end (as the launcher).
    @get:Rule
    val device = StandInDevice(framesWithTheClock = true)

    /**
     * Lazy, so the application is read on first use inside a test body, after the rule's setup has
     * run.
     */
    private val app by lazy { ApplicationProvider.getApplicationContext<SRApplication>() }

    /**
     * A tab switch hides the earlier tab's fragment instead of removing it, so a fragment that is
     * added but hidden does not count as shown.
     */
    private fun shown(shell: MainTabActivity): List<Fragment> =
        shell.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }

    /** [intent] sent to the launcher, as the system sends it; the intent it hands to the shell. */
    private fun boot(intent: Intent): Intent {
        // Cleared first so that the activity read after idling is one started by this boot and not
        // one queued by an earlier launch or test.
        shadowOf(app).clearNextStartedActivities()
        val boot = Robolectric.buildActivity(BootActivity::class.java, intent).setup().get()
        // The launcher finishes once it has handed on the intent, so waiting for that means the
        // forwarded start is already queued.
        assertTrue(device.idleUntil { boot.isFinishing })
        // Gives the first activity started since the clear; callers use it as the shell's intent.
        return shadowOf(app).nextStartedActivity
    }

    /** [intent] sent to the launcher while the shell runs: the launcher comes in front, the shell gets the intent it hands on. */
    private fun ActivityController<MainTabActivity>.relaunch(intent: Intent) {
        // The shell is paused while the launcher is in front, then it gets the forwarded intent
        // through newIntent and resumes, which is the warm path through the shell's router.
        pause()
        newIntent(boot(intent)).resume()
    }

    /**
     * An ACTION_VIEW intent for the given uri, the form in which a deep link reaches the launcher.
     */
    private fun link(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    /** The message of the last dialog shown. */
    private fun dialogText(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun bootForwardsTheLaunchIntentToTheShell() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("sesrplay://play/program/202"))
        val boot = Robolectric.buildActivity(BootActivity::class.java, link).setup().get()
        assertTrue(device.idleUntil { boot.isFinishing })

        // The forwarded intent carries the launch intent as a parcelable extra under
        // DEEPLINK_DATA; matching its data uri shows the link reached the shell unchanged.
        assertTrue(app.isBootDone)
        val forwarded = shadowOf(app).nextStartedActivity
        assertEquals(MainTabActivity::class.java.name, forwarded.component?.className)
        assertEquals(link.data, forwarded.getParcelableExtra<Intent>(Deeplink.DEEPLINK_DATA)?.data)
    }

    @Test
    fun navigateIntentOpensItsTab() {
        // Built straight for the shell, with no launcher in between, so only the shell's own
        // router handles it; this test expects fragment id 300 to show SearchViewFragment.
        val search = Intent("se.sr.android.app.intents.NavigateIntent.ACTION_NAVIGATE")
            .setClass(app, MainTabActivity::class.java)
            .putExtra("se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID", 300)
        val shell = Robolectric.buildActivity(MainTabActivity::class.java, search).setup().get()

        assertTrue("shown: ${shown(shell)}", device.idleUntil { shown(shell).any { it is SearchViewFragment } })
        // The Home tab that the shell opened first is hidden behind it.
        assertTrue(shown(shell).none { it is StartWebViewContainerFragment })
    }

    @Test
    fun wrongFormatLinkShowsItsErrorCode() {
        device.online()
        Robolectric.buildActivity(MainTabActivity::class.java, boot(link("sesrplay://play/kanal/1"))).setup()

        // Worked: the expected message is the wrong-format text, a newline, the error code label,
        // a space, and the code 1.
        val expected = "${app.getString(R.string.external_link_wrongformat_error)}\n${app.getString(R.string.external_link_error_code)} 1"
        assertTrue("shown: ${dialogText()}", device.idleUntil { dialogText() == expected })
    }

    @Test
    fun programAndArticleLinksOpenAfterFailedOnes() {
        device.online()
        // A program link that fails (id 999) comes first, so the test shows that a failure does
        // not stop the next link from opening.
        val shell = Robolectric.buildActivity(MainTabActivity::class.java, boot(link("sesrplay://play/program/999"))).setup()
        assertTrue(device.idleUntil { dialogText() == app.getString(R.string.external_link_open_program_error) + "\n" })
        shell.relaunch(link("sesrplay://play/program/201"))
        // Looked up again on each poll, because the ProgramFragment may not exist yet when the
        // wait starts.
        val program = { shown(shell.get()).filterIsInstance<ProgramFragment>().firstOrNull()?.let { ViewModelProvider(it)[ProgramViewModel::class.java] } }
        assertTrue(device.idleUntil { program()?.program?.value?.name == "Nyhetsrummet" })

        // An https article link fails first; then a sesrplay clip link with another id must open
        // an article page whose title the view model reports.
        shell.relaunch(link("https://radio.example/play/artikel/999"))
        assertTrue(device.idleUntil { dialogText() == app.getString(R.string.dialog_info_title_news_article_unavailable) + "\n" })
        shell.relaunch(link("sesrplay://play/clip/402"))
        val article = { shown(shell.get()).filterIsInstance<ArticlePageFragment>().firstOrNull()?.let { ViewModelProvider(it)[NewsArticlePageViewModel::class.java] } }
        assertTrue(device.idleUntil { article()?.title?.value == "Mittstad vinner hemma" })
    }

    @Test
    fun unknownChannelNonNumericIdsAndVmaWithoutMessageShowTheirErrorsColdAndWarm() {
        device.online()
        // Each pair holds an intent and the exact message its error dialog must show.
        val channel = link("sesrplay://play/channel/99999") to "Kunde inte hitta en kanal med id 99999"
        val episode = link("sesrplay://play/episode/abc") to app.getString(R.string.continious_playing_failed) + "\n"
        val vma = Intent("se.sr.android.push.VMAIntent.ACTION_VMA_FROM_PUSH").setClass(app, BootActivity::class.java) to
            app.getString(R.string.push_dialog_vma_error) + "\n"
        val program = link("sesrplay://play/program/abc") to app.getString(R.string.external_link_open_program_error) + "\n"
        val clip = link("sesrplay://play/clip/abc") to app.getString(R.string.dialog_info_title_news_article_unavailable) + "\n"
        // Loading dialogs are found by title among all dialogs shown so far, including closed
        // ones, which the check after the warm pass relies on.
        val loading = { ShadowDialog.getShownDialogs().filter { it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == app.getString(R.string.channel_dialog_loading_title) } }
        var shell: ActivityController<MainTabActivity>? = null
        for ((intent, error) in listOf(channel, episode, vma, program, clip)) {
            // The previous shell is torn down before the next cold start, so this test keeps at
            // most one live shell.
            shell?.pause()?.stop()?.destroy()
            shell = Robolectric.buildActivity(MainTabActivity::class.java, boot(intent)).setup()
            // Shown by this shell: the shells of earlier tests may still listen for dialogs.
            val front = shell.get()
            // A dialog belongs to this shell when its context, unwrapped through the
            // ContextWrapper base contexts, reaches the shell.
            val shown = { ShadowDialog.getShownDialogs().filter { d -> generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.contains(front) } }
            assertTrue("cold ${intent.data}: ${dialogText()}", device.idleUntil { shown().any { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == error } })
        }
        // Warm pass: the same five intents go to the last shell through relaunch, and each must
        // show the same error as it did cold.
        for ((intent, error) in listOf(channel, episode, vma, program, clip)) {
            shell!!.relaunch(intent)
            assertTrue("warm ${intent.data}: ${dialogText()}", device.idleUntil { dialogText() == error })
        }
        // The warm channel link showed the loading dialog; its error closed it.
        assertTrue(loading().isNotEmpty() && loading().none { it.isShowing })

        // After all the errors, a valid id of each kind must still open its page, so the router
        // stays usable after failures.
        for ((good, page) in listOf("episode/301" to EpisodePageFragment::class.java, "program/202" to ProgramFragment::class.java, "clip/401" to ArticlePageFragment::class.java)) {
            shell!!.relaunch(link("sesrplay://play/$good"))
            assertTrue(good, device.idleUntil { shown(shell.get()).any(page::isInstance) })
        }
    }

    @Test
    fun channelLinksWithANonNumericIdShowTheChannelError() {
        device.online()
        // Worked: for id abc the expected message is the channel error text, a newline, then abc.
        val error = { id: String -> "${app.getString(R.string.external_link_channel_error)}\n$id" }
        // The https kanal link is opened cold and the sesrplay channel link warm; both must put
        // the non-numeric id on the line after the error text.
        val shell = Robolectric.buildActivity(MainTabActivity::class.java, boot(link("https://radio.example/play/kanal/abc"))).setup()
        assertTrue("https: ${dialogText()}", device.idleUntil { dialogText() == error("abc") })
        shell.relaunch(link("sesrplay://play/channel/xyz"))
        assertTrue("push: ${dialogText()}", device.idleUntil { dialogText() == error("xyz") })
    }

    @Test
    @Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
    fun playFromSearchWithoutQueryPausesThePlayingChannel() {
        device.online()
        // A plain ACTION_MAIN launch; only the relaunch further down carries the play-from-search
        // intent.
        val shell = Robolectric.buildActivity(MainTabActivity::class.java, boot(Intent(Intent.ACTION_MAIN))).setup()
        var state: PlayerState? = null
        // Records every player state that the shell's use case emits, so the waits below can read
        // the latest one.
        shell.get().observePlayerStateUseCase().subscribe { state = it }
        var onAir: String? = null
        // Collected in the shell's lifecycle scope, so the collection ends with the shell.
        shell.get().lifecycleScope.launch { ViewModelProvider(shell.get())[MiniPlayerViewModel::class.java].title.collect { onAir = it } }
        device.playChannel(132, shell.get())
        // The player takes play commands once it knows the programme on air (the mini player's title).
        assertTrue(device.idleUntil { state == PlayerState.PLAYING && onAir != null })

        // The assistant's "play" without a query toggles what plays.
        shell.relaunch(Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH))
        // A paused state after the relaunch shows that a query-less request toggled the playing
        // channel and did not start something new.
        assertTrue("state: $state", device.idleUntil { state == PlayerState.PAUSED })
    }

    @Test
    fun navigateIntentThroughTheLauncherOpensMyPage() {
        // No target class is set, unlike the direct navigate test, so the intent reaches the shell
        // only through the launcher; id 17 is expected to show MyPageFragment.
        val myPage = Intent("se.sr.android.app.intents.NavigateIntent.ACTION_NAVIGATE")
            .putExtra("se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID", 17)
        val shell = Robolectric.buildActivity(MainTabActivity::class.java, boot(myPage)).setup().get()

        assertTrue("shown: ${shown(shell)}", device.idleUntil { shown(shell).any { it is MyPageFragment } })
    }

    @Test
    fun theFirstStartAfterThePushStageShowsTheStartPageTooltip() {
        device.online()
        // The start before showed the push stage (over the Home tab, whose Kanaler shortcut
        // tooltip the user then closed).
        app.settingsRepository.setBoolean("push_question_dialog", "push_question_dialog_presented", true)
        app.settingsRepository.setBoolean("settings_onboarding", "seen_channel_shortcut_tooltip", true)
        // A plain start of the shell with no link or navigate intent, so the tooltip comes from
        // the onboarding flags set above.
        val shell = Robolectric.buildActivity(MainTabActivity::class.java, Intent(app, MainTabActivity::class.java)).setup()

        val tooltip = listOf(
            app.getString(R.string.onboarding_start_page_tooltip_bottom_title),
            app.getString(R.string.onboarding_start_page_tooltip_bottom_text),
        )
        // The tooltip is a popup, a window beside the shell's.
        val texts = { WindowManagerGlobal.getInstance().windowViews.flatMap(::composeNodes).flatMap { it.reads } }
        // Texts are gathered from the compose nodes of every window, so the tooltip is found in
        // its popup window and not only in the shell's.
        assertTrue(device.idleUntil { texts().containsAll(tooltip) })
        shell.pause().stop().destroy()
    }

    @Test
    fun theShellResumedTwiceShowsOneDialogMessage() {
        device.online()
        val shell = Robolectric.buildActivity(MainTabActivity::class.java, Intent(app, MainTabActivity::class.java)).setup()
        // A second resume of the same shell, to check that the shell does not show each message
        // twice after it.
        shell.pause().resume()

        // An info dialog with no title; its log text is what the message check below compares.
        Messaging.send(UserDialog.InfoDialog(null, log = "first"))
        assertTrue(device.idleUntil { dialogText() == "first" })
        Messaging.send(UserDialog.InfoDialog(null, log = "second"))
        // Idling the main looper lets any handling of the second message run; the latest dialog
        // must still show the first one.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("first", dialogText())
    }

    @Test
    @Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
    fun aDestroyedShellLeavesItsMiniPlayerAloneWhenTheNextPlays() {
        device.online()
        val old = Robolectric.buildActivity(MainTabActivity::class.java, Intent(app, MainTabActivity::class.java)).setup()
        // Kept after the old shell is destroyed, to see whether its views still react to the
        // player.
        val oldMiniPlayer = old.get().findViewById<View>(R.id.main_mini_player)
        old.pause().stop().destroy()
        // The visibility at destruction; a change after the new shell plays would mean the
        // destroyed shell still follows the player.
        val visibility = oldMiniPlayer.visibility

        val shell = Robolectric.buildActivity(MainTabActivity::class.java, Intent(app, MainTabActivity::class.java)).setup().get()
        try {
            device.playChannel(132, shell)
            // Waiting until the new shell's mini player is shown makes sure the player has
            // reported playback before the old view is compared.
            assertTrue(device.idleUntil { shell.findViewById<View>(R.id.main_mini_player).isShown })
            assertEquals(visibility, oldMiniPlayer.visibility)
        } finally {
            // Pausing in finally stops playback even when an assertion above fails.
            SessionRelay.pausePlayback(app)
        }
    }
}
