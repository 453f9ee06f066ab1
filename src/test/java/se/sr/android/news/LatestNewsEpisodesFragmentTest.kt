/*
 * Starts MainTabActivity on the Sök tab through a navigate intent, taps the latest news entry, and
 * checks the LatestNewsEpisodesFragment that opens. Playback is read through the notification the
 * app posts: the media session token in its extras yields a MediaControllerCompat, whose state and
 * metadata are checked. Each check waits first through device.idleUntil or device.await so the
 * screen can settle, and tearDown pauses playback after every test.
 */
package se.sr.android.news

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.R
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.MainTabActivity
import se.sr.android.structure.StandInDevice
import se.sr.android.structure.adapters.ListAdapter
import se.sr.android.structure.composeNodes
import se.sr.android.structure.reads
import se.sr.android.structure.tap
import se.sr.android.views.lists.ListItemViewData
import standin.media.SessionRelay

/**
 * Sök › Senaste nytt lists the stand-in's latest news episodes (its news program's, newest first),
 * a row's play button plays its episode, and a tap on the row opens the episode's page. Its title
 * bar reads its title with an up arrow that goes back.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
class LatestNewsEpisodesFragmentTest {

    // Frames come with the clock: the Home tab asks for frames without end (as the launcher).
    @get:Rule
    val device = StandInDevice(framesWithTheClock = true)

    /**
     * Pausing after each test keeps playback started by one test out of the next.
     */
    @After
    fun tearDown() = SessionRelay.pausePlayback(ApplicationProvider.getApplicationContext())

    /** Sök › Senaste nytt opened as a user opens it: the shell on the Sök tab, the row tapped. */
    private fun openLatestNews(): MainTabActivity {
        val app = device.online()
        // The intent names the search tab by its id, so the shell is built on Sök.
        val search = Intent("se.sr.android.app.intents.NavigateIntent.ACTION_NAVIGATE")
            .setClass(app, MainTabActivity::class.java)
            .putExtra("se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID", MainTabActivity.SEARCH_TAB_ID)
        val shell = Robolectric.buildActivity(MainTabActivity::class.java, search).setup().get()
        val latestNews = app.getString(R.string.feature_content_latest_news)
        // Idles until tap returns without throwing, that is, until the entry can be tapped.
        device.idleUntil { runCatching { tap(shell.window.decorView, latestNews) }.isSuccess }
        return shell
    }

    @Test
    fun listsTheLatestNewsEpisodesPlaysOneAndOpensIt() {
        val shell = openLatestNews()
        val app = shell.application

        // These are lambdas, not values, so each read sees the fragment and list as they are at
        // that moment. The list is null before the fragment has a view.
        val list = { shell.supportFragmentManager.fragments.filterIsInstance<LatestNewsEpisodesFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // Only episode rows are kept; any other kind of adapter item is dropped.
        val episodes = { (list()?.adapter as? ListAdapter)?.items.orEmpty().filterIsInstance<ListItemViewData.EpisodeViewData>().map { it.episode } }
        val titles = { episodes().map { it.title } }
        device.idleUntil { titles().isNotEmpty() }
        // The order is checked as well, so the newest episode must come first.
        assertEquals(listOf("Veckans sammanfattning", "Kvällens nyheter", "Morgonens nyheter"), titles())

        // The first row shown, with its play button.
        val first = device.await { list()?.getChildAt(0)?.takeIf { it.findViewById<View>(R.id.episode_item_play_button) != null } }!!
        // The first child's title matches the first episode, so the play button clicked next
        // belongs to that episode.
        assertEquals("Veckans sammanfattning", first.findViewById<TextView>(R.id.episode_item_title).text.toString())
        first.findViewById<View>(R.id.episode_item_play_button).performClick()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Rebuilt on every call from the notification's session token, the controller is null
        // while that notification or its token is missing.
        val controller = {
            notifications.getNotification(45881)?.extras?.getParcelable<android.media.session.MediaSession.Token>(Notification.EXTRA_MEDIA_SESSION)
                ?.let { MediaControllerCompat(app, MediaSessionCompat.Token.fromToken(it)) }
        }
        device.idleUntil { controller()?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller()?.playbackState?.state)
        assertEquals("Veckans sammanfattning", controller()?.metadata?.getString(MediaMetadataCompat.METADATA_KEY_TITLE))

        // A tap on the row opens its episode's page.
        val episode = EpisodeIdentifier.EpisodeType.OnDemandType(episodes().first().id)
        first.performClick()
        // await hands back the page once exactly one EpisodePageFragment is attached.
        val page = device.await { shell.supportFragmentManager.fragments.filterIsInstance<EpisodePageFragment>().singleOrNull() }
        assertEquals(
            episode,
            page?.requireArguments()?.getParcelable<EpisodeIdentifier.EpisodeType>("episode_identifier"),
        )
    }

    /** Its title bar reads "Nyheter", and the bar's up arrow goes back to Sök. */
    @Test
    fun barReadsItsTitleAndItsUpArrowGoesBack() {
        val shell = openLatestNews()
        // The page is taken only once it is resumed, so its toolbar is set up before it is read.
        val page = device.await { shell.supportFragmentManager.fragments.filterIsInstance<LatestNewsEpisodesFragment>().singleOrNull()?.takeIf { it.isResumed }?.view }!!
        assertEquals("Nyheter", page.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val bar = page.findViewById<Toolbar>(R.id.toolbar)
        // The up arrow is found by the toolbar's navigation content description; single() fails if
        // no view or several views carry it.
        val up = ArrayList<View>().also { bar.findViewsWithText(it, bar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        assertTrue(up.isShown)
        up.performClick()
        // Going back removes the fragment; Sök is then recognised by its latest news entry being
        // shown again.
        device.idleUntil { shell.supportFragmentManager.fragments.none { it is LatestNewsEpisodesFragment } }
        assertTrue(composeNodes(shell.window.decorView).any { shell.getString(R.string.feature_content_latest_news) in it.reads })
    }
}
