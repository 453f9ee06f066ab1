package se.sr.android.player.view

import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.mediarouter.media.MediaRouter
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.math.abs
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import se.sr.android.develop.debugfeature.DebugFeaturesActivity
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.episodes.viewmodel.EpisodePageAction
import se.sr.android.episodes.viewmodel.EpisodePageViewModelImp
import se.sr.android.news.article.ArticlePageFragment
import se.sr.android.news.viewmodels.NewsArticlePageViewModel
import se.sr.android.player.playlist.PlaylistFragment
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.android.views.dialogs.mediaroute.CastChooserDialogFragment
import se.sr.core.time.TimeUtilities
import se.sr.domain.util.isSuccessOrNull
import se.sr.player.AudioService
import se.sr.player.customizations.SRMetaDataProvider
import se.sr.tracker.model.EventParameters
import standin.media.SessionRelay

/**
 * With a channel playing (played as a channel card does), the full player shows its queue
 * (the playlist fragment, titled with the stand-in's channel and today) and the play button in its
 * playing state; a tap on it pauses the player through the app's play handler.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
class PlayerActivityTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun showsThePlayingChannelsQueueAndPausesIt() {
        val app = device.online()
        val host = device.host()
        val channel = device.playChannel(132, host)

        val player = Robolectric.buildActivity(PlayerActivity::class.java, Intent(host, PlayerActivity::class.java)).setup().get()
        val playButton = player.binding.playPauseButton
        val queueTitle = { (player.supportFragmentManager.findFragmentById(R.id.playlist) as PlaylistFragment).requireView().findViewById<TextView>(R.id.title).text.toString() }
        device.idleUntil { queueTitle().isNotEmpty() && playButton.contentDescription == app.getString(R.string.acc_pause_episode) }
        assertEquals("${channel.name} ${app.getString(R.string.player_playlist_today)}", queueTitle())
        assertEquals(app.getString(R.string.acc_pause_episode), playButton.contentDescription)
        // The card in front, as the activity hands it to its carousel, is a programme of the
        // stand-in's schedule of the channel, with its subtitle.
        val shownCard = {
            player.playerViewModel.carouselContent.value?.currentIndex?.let { (player.binding.carousel.adapter as PlayerCarouselAdapter).currentList.getOrNull(it) }
        }
        device.idleUntil { shownCard() != null }
        val slots = JSONObject(javaClass.classLoader!!.getResource("standin/api/data.json")!!.readText()).getJSONObject("schedule").getJSONArray("132")
        val programmes = (0 until slots.length()).map { slots.getJSONObject(it).let { slot -> "${slot.getString("title")} ${slot.getString("subtitle")}" } }
        assertTrue(shownCard()!!.title in programmes)

        playButton.performClick()
        device.idleUntil { playButton.contentDescription == app.getString(R.string.acc_play_episode) }
        assertEquals(app.getString(R.string.acc_play_episode), playButton.contentDescription)
    }

    /** The player's cast button opens the app's own chooser, titled "Spela upp på". */
    @Test
    fun castButtonOpensTheAppsChooser() {
        val app = device.online()
        // mediarouter keeps its router in a static: an earlier test's holds a platform router and
        // receivers that Robolectric has reset since, so this test starts without one.
        MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, Intent(app, PlayerActivity::class.java)).setup().get()
        player.binding.mediaRouteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = player.supportFragmentManager.fragments.filterIsInstance<CastChooserDialogFragment>().single()
        assertEquals(app.getString(R.string.cast_dialog_title), chooser.requireDialog().findViewById<TextView>(androidx.mediarouter.R.id.mr_chooser_title).text.toString())
    }

    /**
     * Dragging a live channel's seek bar to the middle of the programme on air (halfway to
     * the live edge while its first half still runs) moves playback to that clock time within the
     * stream's window, which starts at the stream's program date-time.
     */
    @Test
    fun draggingALiveChannelsSeekBarMovesPlaybackToThatTime() {
        val app = device.online()
        val host = device.host()
        device.playChannel(132, host)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, Intent(host, PlayerActivity::class.java)).setup().get()
        val model = player.playerViewModel
        val session = MediaControllerCompat(app, device.service(AudioService::class.java).sessionToken!!)
        val windowStart = { session.metadata?.getLong(SRMetaDataProvider.KEY_WINDOW_START_TIME) ?: 0L }
        device.idleUntil { session.playbackState?.state == PlaybackStateCompat.STATE_PLAYING && windowStart() > 0 && model.maxProgress.value != null }
        val programme = model.currentPlayableSegmentLiveData.value!!.timeRangeInMillis

        val percent = model.maxProgress.value!!.let { if (it > 50) 50 else it / 2 }
        val seekBar = player.binding.seekBar
        seekBar.onStartTrackingTouch(seekBar)
        seekBar.onProgressChanged(seekBar, percent, true)
        shadowOf(Looper.getMainLooper()).idle()
        seekBar.onStopTrackingTouch(seekBar)
        val time = programme.first + (percent / 100F * (programme.last - programme.first)).toLong()
        val playingAt = { windowStart() + session.playbackState!!.position }
        device.idleUntil { device.deliverStarts(AudioService::class.java); abs(playingAt() - time) < 10_000 }
        assertEquals(time.toDouble(), playingAt().toDouble(), 10_000.0)
        SessionRelay.pausePlayback(app)
    }

    /**
     * A swipe of the card carousel before the player has given it an index counts as a
     * swipe back, and the player stays open.
     */
    @Test
    fun swipingTheCarouselBeforeItHasAnIndexKeepsThePlayerOpen() {
        val app = device.online()
        val player = Robolectric.buildActivity(PlayerActivity::class.java, Intent(app, PlayerActivity::class.java)).setup().get()
        assertEquals(null, player.playerViewModel.currentCarouselIndex.value)
        player.playerViewModel.carouselSwipedTo(0)
        assertFalse(player.isFinishing)
    }

    /**
     * The card in front of the full player reads the programme and the published date as
     * the app formats it, of an episode (301) and then of an article (401), each played from its page.
     */
    @Test
    fun cardReadsTheProgrammeAndPublishedDate() {
        device.online()
        val host = Robolectric.buildActivity(DebugFeaturesActivity::class.java).setup().get()
        val page = device.show(EpisodePageFragment.newInstance(EpisodeIdentifier.EpisodeType.OnDemandType(301)), host)
        val episodePage = ViewModelProvider(page)[EpisodePageViewModelImp::class.java]
        val episode = runBlocking { episodePage.getEpisode(301) }.isSuccessOrNull()!!
        episodePage.initDownloadHelper(episode, EventParameters.ScreenName.Type.ProgramEpisode)
        episodePage.onAction(EpisodePageAction.Play)

        val player = Robolectric.buildActivity(PlayerActivity::class.java, Intent(host, PlayerActivity::class.java)).setup().get()
        val subtitle = { player.playerViewModel.carouselContent.value?.let { it.items.getOrNull(it.currentIndex)?.subTitle } }
        val episodeCard = "Nyhetsrummet ${TimeUtilities.getFormattedDateForClip(episode.publishDate.time)}"
        device.idleUntil { subtitle() == episodeCard }
        assertEquals(episodeCard, subtitle())

        val article = device.show(ArticlePageFragment.newInstance(EpisodeIdentifier.NewsType.NewsArticleClipType(401)), Robolectric.buildActivity(DebugFeaturesActivity::class.java).setup().get())
        val articlePage = ViewModelProvider(article)[NewsArticlePageViewModel::class.java]
        device.idleUntil { articlePage.title.value != null }
        articlePage.playButtonClicked()
        val articleCard = "Nyhetsrummet ${TimeUtilities.getFormattedDateForClip(Instant.parse("2025-12-05T07:00:00Z").toEpochMilli())}"
        device.idleUntil { subtitle() == articleCard }
        assertEquals(articleCard, subtitle())
        SessionRelay.pausePlayback(host)
    }
}
