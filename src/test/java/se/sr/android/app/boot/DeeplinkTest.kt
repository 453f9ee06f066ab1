/*
 * Checks how Deeplink.fromIntent reads a launch intent in three cases: an app-scheme link, an
 * https link, and an intent flagged as a push that carries extras. Each test builds an Intent,
 * parses it, and then checks the type, id, error code, start position or push fields. Type and id
 * are compared as one pair, so a failure shows both values at once. The tests share no state.
 */
package se.sr.android.app.boot

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The router's reading of a launch intent: the app's own links, web links and pushes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeeplinkTest {

    /**
     * Wraps a link in an ACTION_VIEW intent with no flags or extras. The last test shows that such
     * an intent reads as a plain link, not a push.
     */
    private fun view(link: String) = Deeplink.fromIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    @Test
    fun appLinksGiveTypeAndIdOrAnErrorCode() {
        // Both a null intent and an ACTION_MAIN intent without data are read as not being
        // deeplinks.
        assertFalse(Deeplink.fromIntent(null).isDeeplinkIntent)
        assertFalse(Deeplink.fromIntent(Intent(Intent.ACTION_MAIN)).isDeeplinkIntent)

        val episode = view("sesrplay://play/episode/305")
        assertEquals(Deeplink.DEEPLINK_TYPE_EPISODE to "305", episode.deeplinkType to episode.deeplinkId)
        // Without a host the first path segment is the action; a missing id is "0".
        val program = view("sesrplay:///play/program")
        assertEquals(Deeplink.DEEPLINK_TYPE_PROGRAM to "0", program.deeplinkType to program.deeplinkId)
        // A known action host with no path gives the empty type rather than an error.
        assertEquals(Deeplink.DEEPLINK_TYPE_EMPTY, view("sesrplay://play").deeplinkType)

        // Error codes by input: "play" with an unknown type gives 1; an unknown host gives 2 even
        // with a known type after it; an unknown host with no path gives 3. All of these carry the
        // type "error".
        assertEquals(1, view("sesrplay://play/song/1").errorCode)
        assertEquals(2, view("sesrplay://listen/episode/1").errorCode)
        assertEquals(3, view("sesrplay://listen").errorCode)
        assertEquals("error", view("sesrplay://play/song/1").deeplinkType)
    }

    @Test
    fun webLinksGiveTheirPageAndStartPosition() {
        // The number in the fragment after "#" becomes the start position in seconds, so "#90"
        // gives 90L. A fragment that is not a number, such as "#top", gives null.
        val episode = view("https://example.se/play/avsnitt/305#90")
        assertEquals(Deeplink.UNIVERSALLINK_HTTPS_TYPE_EPISODE to "305", episode.deeplinkType to episode.deeplinkId)
        assertEquals(90L, episode.startPositionSeconds)
        assertNull(view("https://example.se/play/program/202#top").startPositionSeconds)
        assertEquals(Deeplink.UNIVERSALLINK_HTTPS_TYPE_CHANNEL, view("https://example.se/play/kanal/101").deeplinkType)
        assertEquals(Deeplink.UNIVERSALLINK_HTTPS_TYPE_ARTICLE, view("https://example.se/play/artikel/401").deeplinkType)
        // The path wins over a last segment that names a view.
        assertEquals(Deeplink.UNIVERSALLINK_HTTPS_TYPE_EPISODE, view("https://example.se/play/avsnitt/nyheter").deeplinkType)
        // A path of one segment names a whole view rather than an item with an id.
        assertEquals(Deeplink.UNIVERSALLINK_HTTPS_TYPE_CHANNELS_VIEW, view("https://example.se/kanaler").deeplinkType)
        assertEquals(Deeplink.UNIVERSALLINK_HTTPS_TYPE_PODCASTS_VIEW, view("https://example.se/poddar-program").deeplinkType)
        assertEquals(Deeplink.UNIVERSALLINK_HTTPS_TYPE_NEWS_VIEW, view("https://example.se/nyheter").deeplinkType)

        // With no path at all the type is the error type and the code is 4. An unknown single
        // segment also gives the error type.
        val bare = view("https://example.se")
        assertEquals(Deeplink.UNIVERSALLINK_TYPE_ERROR to 4, bare.deeplinkType to bare.errorCode)
        assertEquals(Deeplink.UNIVERSALLINK_TYPE_ERROR, view("https://example.se/okand").deeplinkType)
    }

    @Test
    fun pushKeepsItsLinkAndTracking() {
        // The data has an extra trailing segment "2020". The tracking string below keeps only the
        // scheme, host, type and id.
        val push = Intent(Intent.ACTION_VIEW, Uri.parse("sesrplay://play/episode/305/2020"))
            .addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES)
            .putExtra("title", "Nyheter").putExtra("description", "Ny bro")
            .putExtra("date", "2020").putExtra("id", 7).putExtra("episodeId", "305")
        val deeplink = Deeplink.fromIntent(push)

        assertTrue(deeplink.isPush)
        assertEquals(Deeplink.DEEPLINK_TYPE_EPISODE to "305", deeplink.deeplinkType to deeplink.deeplinkId)
        // The track title is the "title" extra, then ": ", then the "description" extra.
        assertEquals("Nyheter: Ny bro", deeplink.pushTrackTitle)
        // The tracking string is the track title, then the trimmed link, then the "id" extra
        // wrapped as "[p(7)]".
        assertEquals("Nyheter: Ny bro sesrplay://play/episode/305 [p(7)]", deeplink.pushTrackingString)
        assertEquals(7, deeplink.pushId)
        // The date comes from the "date" extra, not from the link's extra segment.
        assertEquals("2020", deeplink.date)
        // Without the flag of a push the same intent is a plain link.
        assertFalse(Deeplink.fromIntent(Intent(push).setFlags(0)).isPush)
    }
}
