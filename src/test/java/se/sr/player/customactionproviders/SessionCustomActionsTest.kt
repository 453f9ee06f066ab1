package se.sr.player.customactionproviders

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import se.sr.player.SRPlayer

/**
 * The custom actions PlayerManager gives the media session (rewind, and the live-edge action):
 * what each offers for on-demand content and for a live stream at or behind its live edge, and
 * where each action moves the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SessionCustomActionsTest {

    private val minimalBuffer = 20_000
    private val liveEdge = SeekToLiveEdgeActionProvider(minimalBuffer)
    private val rewind = RewindActionProvider()

    @Test
    fun onDemandOffersRewindAndNoLiveEdge() {
        val player = RecordingPlayer(live = false)
        assertNull(liveEdge.getCustomAction(player))
        assertEquals(RewindActionProvider.ACTION, rewind.getCustomAction(player).action)

        rewind.onCustomAction(player, RewindActionProvider.ACTION, Bundle())
        assertEquals(60_000 - SRPlayer.defaultSeekJumpInMs, player.seekPositionMs)
    }

    @Test
    fun liveOffersIsLiveAtTheEdgeAndToLiveBehindIt() {
        // Within the buffer plus ten seconds of the live edge, the stream counts as live.
        val atEdge = RecordingPlayer(live = true, liveOffsetMs = minimalBuffer + 10_000L)
        assertEquals(SeekToLiveEdgeActionProvider.ACTION_IS_LIVE, liveEdge.getCustomAction(atEdge)?.action)

        val behind = RecordingPlayer(live = true, liveOffsetMs = minimalBuffer + 10_001L)
        assertEquals(SeekToLiveEdgeActionProvider.ACTION_TO_LIVE, liveEdge.getCustomAction(behind)?.action)
        assertEquals(SeekToLiveEdgeActionProvider.NAME_TO_LIVE, liveEdge.getCustomAction(behind)?.name)

        liveEdge.onCustomAction(behind, SeekToLiveEdgeActionProvider.ACTION_TO_LIVE, Bundle())
        assertEquals(Player.COMMAND_SEEK_TO_DEFAULT_POSITION, behind.seekCommand)
    }

    /**
     * One item, live (its window starting at the epoch and its clock set so that the position lies
     * the given offset behind the live edge) or on demand; it records the seeks it is given.
     */
    private class RecordingPlayer(live: Boolean, liveOffsetMs: Long = 0, private val positionMs: Long = 60_000) :
        SimpleBasePlayer(Looper.getMainLooper()) {
        var seekPositionMs: Long? = null
        var seekCommand: Int? = null
        private val item = SimpleBasePlayer.MediaItemData.Builder("item")
            .setMediaItem(MediaItem.fromUri("https://live.invalid/item"))
            .apply {
                if (live) {
                    setLiveConfiguration(MediaItem.LiveConfiguration.UNSET).setIsDynamic(true)
                        .setWindowStartTimeMs(0)
                        .setElapsedRealtimeEpochOffsetMs(positionMs + liveOffsetMs - SystemClock.elapsedRealtime())
                } else {
                    setDurationUs(600_000_000L)
                }
            }.build()

        override fun getState(): State = State.Builder()
            .setAvailableCommands(
                Player.Commands.Builder().addAll(
                    Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
                    Player.COMMAND_SEEK_TO_DEFAULT_POSITION,
                    Player.COMMAND_GET_TIMELINE,
                    Player.COMMAND_GET_CURRENT_MEDIA_ITEM,
                ).build()
            )
            .setPlaylist(listOf(item))
            .setCurrentMediaItemIndex(0)
            .setContentPositionMs(positionMs)
            .build()

        override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int): ListenableFuture<*> {
            if (seekCommand == Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM) seekPositionMs = positionMs
            this.seekCommand = seekCommand
            return Futures.immediateVoidFuture()
        }
    }
}
