package se.sr.android.common

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl
import se.sr.android.mypage.soundquality.SoundQualityViewModel
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.designsystem.composables.listitems.MultiChoiceSelection
import se.sr.domain.util.Resource

/**
 * A channel card's play (the channel list's event, handled by the follow-player view
 * model) loads the stand-in channel's live playlist into the app's player, which asks the
 * AudioService it is bound to for the live quality chosen in the settings. (Under Robolectric the
 * media session's transport controls reach no session, so the stream itself is not handed to
 * ExoPlayer here.)
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayLiveChannelTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun aChannelCardPlaysTheChannelLive() {
        val app = device.online()
        val host = device.host()
        // "Låg" on the sound quality screen.
        ViewModelProvider(host)[SoundQualityViewModel::class.java].liveQuality = MultiChoiceSelection.THREE
        val channels = ViewModelProvider(host)[ChannelsViewModelImpl::class.java]
        device.idleUntil { channels.uiState.value.channelsResource is Resource.Success }
        // What the app started with is left behind.
        generateSequence { shadowOf(app).nextStartedService }.count()

        val channel = (channels.uiState.value.channelsResource as Resource.Success).data.single { it.id == 132 }
        // The stand-in's stream; a channel list from the database may name an earlier stand-in's port.
        assertEquals("/live/132.m3u8", channel.soundUrl.path)
        ViewModelProvider(host)[FollowPlayerStatusViewModelImp::class.java].playOrPauseChannel(channel)

        var asked: Intent? = null
        device.idleUntil {
            generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.action == "SET_INITIAL_QUALITY" }?.let { asked = it }
            asked != null
        }
        assertEquals("se.sr.player.AudioService", asked?.component?.className)
        assertEquals(0, asked?.getIntExtra("set-initial-audio-quality", -1))
    }
}
