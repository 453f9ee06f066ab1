package se.sr.player

import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice

/**
 * Job 25: a media browser of the app's own package (as Android Auto is once let in) binds the
 * manifest's AudioService for real, gets the "root" of its browse tree with search, and browses
 * the root and the channels node, which the app's item provider fills from the stand-in's
 * /v2/channels.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AudioServiceBrowseTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun rootAndChannelsNodeComeFromTheService() {
        val app = device.online()
        var connected = false
        val browser = MediaBrowserCompat(app, ComponentName(app, AudioService::class.java), object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { connected = true }
        }, null)
        browser.connect()
        device.idleUntil { connected }
        assertEquals("root", browser.root)
        assertTrue(browser.extras!!.getBoolean(AudioService.MEDIA_SEARCH_SUPPORTED))

        val children = mutableMapOf<String, List<MediaBrowserCompat.MediaItem>>()
        fun browse(parentId: String): List<MediaBrowserCompat.MediaItem> {
            browser.subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
                override fun onChildrenLoaded(parentId: String, items: MutableList<MediaBrowserCompat.MediaItem>) {
                    children[parentId] = items.toList()
                }
            })
            device.idleUntil { parentId in children }
            return children[parentId] ?: error("no children of $parentId")
        }

        val root = browse("root")
        assertEquals(listOf("podcasts", "news", "channels", "myPage"), root.map { it.mediaId })
        assertTrue(root.all { it.isBrowsable })
        // The stand-in's national channels, each a playable live item under its content id, and
        // its local channel (210), which follows channel 164.
        val channels = browse("channels")
        assertEquals(listOf("LIVE/132", "LIVE/164", "LIVE/210", "LIVE/2562"), channels.mapNotNull { it.mediaId }.sorted())
        assertTrue(channels.all { it.isPlayable })
        browser.disconnect()
    }
}
