package se.sr.android.player.dialogs

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.mypage.colortheme.ColorThemeFragment
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem

/**
 * The player's share dialog shares a link to what plays, from the chosen second when the
 * user asks for one. Its view model comes from the app's component; for live audio it looks the
 * episode on air up through the API (the stand-in's episode 301 went out at 2025-12-01T06:00:00Z).
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShareDialogViewModelTest {

    @get:Rule
    val device = StandInDevice()

    private val model: ShareDialogViewModel by lazy {
        ViewModelProvider(device.show(ColorThemeFragment()))[ShareDialogViewModel::class.java]
    }

    /** The links the dialog hands to the share sheet for [share]; a look-up is waited for. */
    private fun shared(lookUp: Boolean = false, share: () -> Unit): List<String> {
        val links = mutableListOf<String>()
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch(start = CoroutineStart.UNDISPATCHED) {
            model.shareEvent.collect { links += it.extraText }
        }
        share()
        val until = System.currentTimeMillis() + 20_000
        do shadowOf(Looper.getMainLooper()).idle() while (lookUp && links.isEmpty() && System.currentTimeMillis() < until)
        collecting.cancel()
        return links
    }

    private fun segment(item: PlaylistItem, id: Int?) = PlayableSegment(id, item, "Morgonens nyheter", null, null, 0L..60_000L, 201)

    @Test
    fun anEpisodeIsSharedAsItsLinkOrFromTheChosenSecond() {
        val audio = PlaylistItem.Audio(null, "https://media.example/3051.mp3", null, null, 30.minutes, null)
        val episode = PlaylistItem.OnDemandPlaylistItem.Episode(305, 3051, "Frågelådan", null, audio, null, null, 202, null, null, null, null, null)

        assertEquals(listOf("https://broadcaster.example/play/avsnitt/305"), shared { model.onShareFromTimestampClicked(segment(episode, 305)) })
        assertEquals(listOf("https://broadcaster.example/play/avsnitt/305#90"), shared { model.onShareFromTimestampClicked(segment(episode, 305), 90_500L) })
    }

    @Test
    fun liveIsSharedFromTheSecondOfTheEpisodeOnAirAndNotWithoutAnEpisode() {
        val channel = PlaylistItem.LivePlaylistItem.Channel(101, "Kanal Ett", null, "https://live.example/101.m3u8", null, null)
        val startOfBroadcast = 1_764_568_800_000L

        assertEquals(
            listOf("https://broadcaster.example/play/avsnitt/301#123"),
            shared(lookUp = true) { model.onShareFromTimestampClicked(segment(channel, 301), startOfBroadcast + 123_000L) },
        )
        assertEquals(emptyList<String>(), shared { model.onShareFromTimestampClicked(segment(channel, null), startOfBroadcast) })
    }
}
