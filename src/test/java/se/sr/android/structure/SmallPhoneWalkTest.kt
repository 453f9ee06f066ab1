package se.sr.android.structure

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.R
import se.sr.android.alarm.single.SingleAlarmSettingsFragment
import se.sr.android.app.boot.BootActivity
import se.sr.android.mypage.MyPageFragment
import se.sr.android.player.view.PlayerActivity
import se.sr.android.search.SearchViewFragment
import se.sr.android.views.vma.VmaActivity
import standin.media.SessionRelay

/**
 * On a phone of 360 by 740 dp, a user starts the app from the launcher and goes each way in by
 * touch: the Home tab's channels, a channel played from its card, the full player from the mini
 * player, the search and My page tabs, the alarm clock from My page, and the alert screen from
 * the alert banner. Each touch lands on its control, and each screen's controls have a size, lie
 * on the screen (or in a list that scrolls to them) and are not covered by another.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@Config(qualifiers = "w360dp-h740dp", shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SmallPhoneWalkTest {

    // Frames come with the clock: the Home tab asks for frames without end.
    @get:Rule
    val device = StandInDevice(framesWithTheClock = true)

    private val app by lazy { ApplicationProvider.getApplicationContext<SRApplication>() }

    @Test
    fun eachWayInFromTheStartIsUsableByTouch() {
        device.online()
        val boot = Robolectric.buildActivity(BootActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertTrue(device.idleUntil { boot.isFinishing })
        val shell = Robolectric.buildActivity(MainTabActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(device.idleUntil { reads(shell).contains("Kanaler") })
        assertUsable(shell)

        touch(shell, "Kanaler")
        val channel = "KANAL ETT"
        assertTrue(device.idleUntil { reads(shell).contains(channel) })
        assertUsable(shell)
        // The channel's card plays it; the mini player shows what is on.
        touch(shell, "$channel>")
        val miniPlayer = shell.findViewById<View>(R.id.main_mini_player)
        assertTrue(device.idleUntil { miniPlayer.isShown && composeNodes(miniPlayer).any { it.reads.any(String::isNotBlank) } })
        assertUsable(shell)

        // The mini player opens the full player.
        shadowOf(app).clearNextStartedActivities()
        touch(shell, center(miniPlayer))
        val opened = device.await { shadowOf(app).nextStartedActivity }!!
        assertEquals(PlayerActivity::class.java.name, opened.component?.className)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, opened).setup()
        assertTrue(device.idleUntil { player.get().findViewById<View>(R.id.playPauseButton)?.isShown == true && !player.get().window.decorView.isLayoutRequested })
        // On its first start the player points at the cast button with a tooltip over the screen; the user taps it away.
        val decor = player.get().window.decorView as ViewGroup
        val tooltip = { (0 until decor.childCount).any { decor.getChildAt(it).javaClass.simpleName == "TapTargetView" } }
        // It takes touches once it has grown in.
        assertTrue(device.idleUntil { if (tooltip()) touch(player.get(), 1f to decor.height - 1f); !tooltip() })
        assertUsable(player.get())
        player.pause().stop().destroy()

        touch(shell, "Sök")
        assertTrue(device.idleUntil { shown(shell).any { it is SearchViewFragment } })
        assertUsable(shell)

        touch(shell, "Min sida")
        val alarm = app.getString(R.string.mypage_alarm_title)
        assertTrue(device.idleUntil { shown(shell).any { it is MyPageFragment } && alarm in reads(shell) })
        assertUsable(shell)
        touch(shell, alarm)
        assertTrue(device.idleUntil { shown(shell).any { it is SingleAlarmSettingsFragment } && !shell.window.decorView.isLayoutRequested })
        assertUsable(shell)

        // The alert banner over the tabs opens the alert screen.
        touch(shell, "VMA: Mittstad")
        val alerts = device.await { shadowOf(app).nextStartedActivity }!!
        assertEquals(VmaActivity::class.java.name, alerts.component?.className)
        val alertScreen = Robolectric.buildActivity(VmaActivity::class.java, alerts).setup().get()
        assertTrue(device.idleUntil { reads(alertScreen).isNotEmpty() })
        assertUsable(alertScreen)
    }

    private fun shown(shell: MainTabActivity): List<Fragment> =
        shell.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }

    private fun window(activity: Activity): View = activity.window.decorView

    private fun reads(activity: Activity): List<String> = texts(window(activity))

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> composeNodes(view).flatMap { it.reads }
        view is TextView -> listOfNotNull(view.text?.toString(), view.contentDescription?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull(view.contentDescription?.toString())
    }

    private fun center(view: View): Pair<Float, Float> {
        val at = IntArray(2).also(view::getLocationInWindow)
        return at[0] + view.width / 2f to at[1] + view.height / 2f
    }

    /** A finger down and up at [at] of the screen in front, as a user taps it. */
    private fun touch(activity: Activity, at: Pair<Float, Float>) {
        val screen = window(activity)
        val time = SystemClock.uptimeMillis()
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.first, at.second, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.first, at.second, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps the control that shows [text] (a view's text or description, or a Compose element's) on
     * the screen in front, swiping the screen up until all of it shows; "HEADING>" taps the first
     * control after the one that shows HEADING.
     */
    private fun touch(activity: Activity, text: String) {
        val heading = text.substringBefore('>', "")
        val screen = window(activity)
        repeat(10) {
            val controls = controls(screen)
            val control = if (heading.isNotEmpty()) controls.dropWhile { heading !in it.reads }.drop(1).firstOrNull { it.tappable }
            else controls.firstOrNull { text in it.reads }?.let { shown -> generateSequence(shown) { it.parent }.firstOrNull { it.tappable } }
            checkNotNull(control) { "nothing in front shows \"$text\": ${reads(activity)}" }
            val whole = control.bounds.width() == control.size.first && control.bounds.height() == control.size.second
            if (whole && control.bounds.bottom <= screen.height) return touch(activity, control.bounds.exactCenterX() to control.bounds.exactCenterY())
            swipeUp(screen)
        }
        error("\"$text\" does not come on the screen")
    }

    /** A finger drawn up a third of the screen, slowly enough not to fling. */
    private fun swipeUp(screen: View) {
        val x = screen.width / 2f
        val from = screen.height * 0.6f
        val time = SystemClock.uptimeMillis()
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0))
        for (step in 1..20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            screen.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 50, MotionEvent.ACTION_MOVE, x, from - step * screen.height / 60f, 0))
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 1050, MotionEvent.ACTION_UP, x, from - screen.height / 3f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * What a user meets on a screen, in its order: each shown view and Compose element with what it
     * reads, its place in the window, whether it takes a tap, and whether a list that scrolls holds it.
     */
    private class Control(val reads: List<String>, val bounds: Rect, val size: Pair<Int, Int>, val tappable: Boolean, val scrolled: Boolean, val parent: Control?, val name: String)

    private fun controls(view: View, parent: Control? = null, scrolled: Boolean = false): List<Control> {
        if (!view.isShown) return emptyList()
        val at = IntArray(2).also(view::getLocationInWindow)
        val reads = listOfNotNull((view as? TextView)?.text?.toString(), view.contentDescription?.toString()).filter(String::isNotBlank)
        val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName) else view.javaClass.simpleName
        val control = Control(reads, Rect(at[0], at[1], at[0] + view.width, at[1] + view.height), view.width to view.height, view.isClickable, scrolled, parent, name)
        val inList = scrolled || view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)
        return listOf(control) + when (view) {
            is ViewRootForTest -> elements(view, control, inList)
            is ViewGroup -> (0 until view.childCount).flatMap { controls(view.getChildAt(it), control, inList) }
            else -> emptyList()
        }
    }

    private fun elements(root: ViewRootForTest, host: Control, scrolled: Boolean): List<Control> {
        val made = mutableMapOf<Int, Control>()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).map { node ->
            val box = node.boundsInWindow
            val inList = scrolled || generateSequence(node.parent) { it.parent }.any(::scrolls)
            Control(
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty(),
                Rect(box.left.toInt(), box.top.toInt(), box.right.toInt(), box.bottom.toInt()),
                node.size.width to node.size.height,
                SemanticsActions.OnClick in node.config,
                inList,
                node.parent?.let { made[it.id] } ?: host,
                "element ${node.id}",
            ).also { made[node.id] = it }
        }
    }

    private fun scrolls(node: SemanticsNode) =
        SemanticsProperties.VerticalScrollAxisRange in node.config || SemanticsProperties.HorizontalScrollAxisRange in node.config

    /**
     * Each control on the screen in front of [activity] has a size, lies on the screen unless a list
     * that scrolls holds it, and no control drawn after it takes the touches at its middle.
     */
    private fun assertUsable(activity: Activity) {
        val screen = window(activity)
        val onScreen = Rect(0, 0, screen.width, screen.height)
        val tappable = controls(screen).filter { it.tappable }
        fun Control.holds(other: Control) = generateSequence(other) { it.parent }.contains(this)
        val faults = tappable.mapIndexedNotNull { index, control ->
            val cover = tappable.drop(index + 1).firstOrNull { it.bounds.contains(control.bounds.centerX(), control.bounds.centerY()) && !it.holds(control) && !control.holds(it) }
            when {
                control.size.first <= 0 || control.size.second <= 0 -> "${control.name} ${control.reads} is 0 px"
                !control.scrolled && !onScreen.contains(control.bounds.centerX(), control.bounds.centerY()) -> "${control.name} ${control.reads} at ${control.bounds} is off the screen"
                cover != null -> "${control.name} ${control.reads} is under ${cover.name} ${cover.reads}"
                else -> null
            }
        }
        assertTrue("${activity.javaClass.simpleName}: $faults", faults.isEmpty())
    }
}
