package se.sr.android.player.view

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import okhttp3.internal.platform.Platform
import org.json.JSONObject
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
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl
import se.sr.android.common.FollowPlayerStatusViewModelImp
import se.sr.android.player.playlist.PlaylistFragment
import se.sr.android.structure.ComponentTest
import se.sr.domain.util.Resource
import standin.api.ApiStandInRule
import standin.media.SessionRelay

/**
 * Job 22: with a channel playing (played as a channel card does), the full player shows its queue
 * (the playlist fragment, titled with the stand-in's channel and today) and the play button in its
 * playing state; a tap on it pauses the player through the app's play handler.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
class PlayerActivityTest {

    @get:Rule
    val standIn = ApiStandInRule()

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 600) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun showsThePlayingChannelsQueueAndPausesIt() {
        // OkHttp keeps the TLS platform of an earlier test of this sandbox (Conscrypt); this one runs without.
        Platform.resetForTests()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, Intent(app, AlarmTriggeredActivity::class.java).setAction("1")).setup().get()
        val channels = ViewModelProvider(host)[ChannelsViewModelImpl::class.java]
        idleUntil { channels.uiState.value.channelsResource is Resource.Success }
        val channel = (channels.uiState.value.channelsResource as Resource.Success).data.single { it.id == 132 }
        ViewModelProvider(host)[FollowPlayerStatusViewModelImp::class.java].playOrPauseChannel(channel)

        val player = Robolectric.buildActivity(PlayerActivity::class.java, Intent(host, PlayerActivity::class.java)).setup().get()
        val playButton = player.binding.playPauseButton
        val queueTitle = { (player.supportFragmentManager.findFragmentById(R.id.playlist) as PlaylistFragment).requireView().findViewById<TextView>(R.id.title).text.toString() }
        idleUntil { queueTitle().isNotEmpty() && playButton.contentDescription == app.getString(R.string.acc_pause_episode) }
        assertEquals("${channel.name} ${app.getString(R.string.player_playlist_today)}", queueTitle())
        assertEquals(app.getString(R.string.acc_pause_episode), playButton.contentDescription)
        // The card in front, as the activity hands it to its carousel, is a programme of the
        // stand-in's schedule of the channel, with its subtitle.
        val shownCard = {
            player.playerViewModel.carouselContent.value?.currentIndex?.let { (player.binding.carousel.adapter as PlayerCarouselAdapter).currentList.getOrNull(it) }
        }
        idleUntil { shownCard() != null }
        val slots = JSONObject(javaClass.classLoader!!.getResource("standin/api/data.json")!!.readText()).getJSONObject("schedule").getJSONArray("132")
        val programmes = (0 until slots.length()).map { slots.getJSONObject(it).let { slot -> "${slot.getString("title")} ${slot.getString("subtitle")}" } }
        assertTrue(shownCard()!!.title in programmes)

        playButton.performClick()
        idleUntil { playButton.contentDescription == app.getString(R.string.acc_play_episode) }
        assertEquals(app.getString(R.string.acc_play_episode), playButton.contentDescription)
    }
}
