package se.sr.player

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.ViewModelProvider
import java.security.cert.CertificateFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBinder
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.channels.selection.ChannelSelectionViewModel
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.player.customizations.SRMetaDataProvider
import standin.media.SessionRelay

/**
 * A media browser of the app's own package (as Android Auto is once let in) binds the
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

    /** A media browser of [caller]'s package, connected to the manifest's AudioService. */
    private fun connect(caller: Context): MediaBrowserCompat {
        var connected = false
        val browser = MediaBrowserCompat(caller, ComponentName(caller.applicationContext, AudioService::class.java), object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { connected = true }
        }, null)
        browser.connect()
        device.idleUntil { connected }
        return browser
    }

    @Test
    fun rootAndChannelsNodeComeFromTheService() {
        val app = device.online()
        val browser = connect(app)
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
        // its local channels (210, 701), which follow channel 164.
        val channels = browse("channels")
        assertEquals(listOf("LIVE/132", "LIVE/164", "LIVE/210", "LIVE/2562", "LIVE/701"), channels.mapNotNull { it.mediaId }.sorted())
        assertTrue(channels.all { it.isPlayable })
        browser.disconnect()
    }

    /**
     * The assistant's voice search on the service's session plays the channel it names (P4:
     * the listener's P4 channel, picked on the local channel screen, or before one is picked the
     * default one, 701), or else the episode it finds.
     */
    @Test
    @Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
    fun voiceSearchPlaysTheNamedChannelOrTheEpisodeFound() {
        val app = device.online()
        val controller = MediaControllerCompat(app, connect(app).sessionToken)
        fun assertPlaysFromSearch(query: String, mediaId: String) {
            controller.transportControls.playFromSearch(query, null)
            val playing = { controller.metadata?.description?.mediaId to controller.playbackState?.state }
            device.idleUntil { playing() == mediaId to PlaybackStateCompat.STATE_PLAYING }
            assertEquals(mediaId to PlaybackStateCompat.STATE_PLAYING, playing())
        }
        // On a fresh install no P4 channel is chosen: P4 is the default one, 701, live from the
        // start of its programme on air (a schedule slot begins on the hour).
        assertPlaysFromSearch("P4", "LIVE/701")
        assertEquals(0L, controller.metadata!!.getLong(SRMetaDataProvider.KEY_WINDOW_START_TIME) % 3_600_000)

        val selection = device.show(ChannelSelectionFragment.newInstance(20))
        val choices = ViewModelProvider(selection)[ChannelSelectionViewModel::class.java]
        device.idleUntil { choices.selectable.value.isNotEmpty() }
        choices.setSelection(choices.selectable.value.single { it.item.id == 210 }.item)
        assertPlaysFromSearch("P2", "LIVE/2562")
        assertPlaysFromSearch("P1", "LIVE/132")
        assertPlaysFromSearch("P4", "LIVE/210")
        // "katter" names no channel: the episode search finds it.
        assertPlaysFromSearch("katter", "ONDEMAND/308/3082")
        assertEquals("Vad drömmer katter om?", controller.metadata?.description?.title.toString())
        SessionRelay.pausePlayback(app)
    }

    /**
     * Android Auto, installed with the release certificate Google publishes for it, gets
     * the "root" with search; an unknown caller gets the "empty" root without.
     */
    @Test
    fun androidAutoGetsTheRootAndAnUnknownCallerTheEmptyOne() {
        val app = device.online()
        // The app's own player connects first, as the app's package and uid.
        shadowOf(Looper.getMainLooper()).idle()
        val autoCertificate = CertificateFactory.getInstance("X.509")
            .generateCertificate(javaClass.getResourceAsStream("android-auto-release.pem")).encoded
        fun rootFor(callerPackage: String, uid: Int, certificate: ByteArray): Pair<String, Boolean> {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = callerPackage
                applicationInfo = ApplicationInfo().apply { packageName = callerPackage; this.uid = uid }
                signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(certificate))) }
            })
            ShadowBinder.setCallingUid(uid)
            val browser = connect(object : ContextWrapper(app) { override fun getPackageName() = callerPackage })
            ShadowBinder.reset()
            return (browser.root to browser.extras!!.getBoolean(AudioService.MEDIA_SEARCH_SUPPORTED)).also { browser.disconnect() }
        }
        assertEquals("root" to true, rootFor("com.google.android.projection.gearhead", 10_201, autoCertificate))
        assertEquals("empty" to false, rootFor("com.example.player", 10_202, byteArrayOf(1, 2, 3)))
    }
}
