/*
 * Checks that PlayerController's action strings are exactly the IntentHandler.Event names, and
 * that four handlers act on a recording player, a real DefaultTrackSelector and an
 * SRBandwidthMeter. dispatch repeats the service's lookup: the action is turned into an Event by
 * valueOf, then the map picks the handler by that event. JUnit 4 creates a new instance of this
 * class for each test, so the player, selector and meter start fresh in every test.
 */
package se.sr.player.intenthandlers

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.player.SoundQuality
import se.sr.player.customizations.SRBandwidthMeter

/**
 * AudioService picks the handler by IntentHandler.Event.valueOf(intent.action); the actions are
 * the ones PlayerController writes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntentHandlerDispatchTest {

    private val bandwidthMeter = SRBandwidthMeter()
    private val trackSelector = DefaultTrackSelector(ApplicationProvider.getApplicationContext<android.content.Context>())
    private val player = RecordingPlayer()

    /**
     * associateBy keeps only the last handler for a repeated event; the size check of 4 proves the
     * four events differ.
     */
    private val handlers: Map<IntentHandler.Event, IntentHandler> = listOf(
        SetMaxLiveQualityIntentHandler(bandwidthMeter, trackSelector),
        PlaybackSpeedIntentHandler(),
        SeekToIntentHandler(null),
        SetInitialAudioQualityIntentHandler(trackSelector),
    ).associateBy { it.event }

    /**
     * A null action throws at !!, and an action that names no Event throws
     * IllegalArgumentException before any handler runs. An Event without a handler here, such as
     * UPDATE_QUALITY, changes nothing.
     */
    private fun dispatch(intent: Intent) {
        val event = IntentHandler.Event.valueOf(intent.action!!)
        handlers[event]?.onIntent(player, intent.extras)
    }

    @Test
    fun everyActionOfPlayerControllerNamesAnEvent() {
        // Comparing as sets makes the check ignore order, but any added, removed or renamed event
        // fails it.
        val actions = listOf(
            "SEEK_TO", "SET_INITIAL_QUALITY", "SET_MAX_LIVE_QUALITY",
            "SET_PLAYBACK_SPEED", "UPDATE_MEDIA_META_DATA", "UPDATE_QUALITY",
        )
        assertEquals(actions.toSet(), IntentHandler.Event.values().map { it.name }.toSet())
        // Six events and four handlers: UPDATE_MEDIA_META_DATA and UPDATE_QUALITY have no handler
        // in this map.
        assertEquals(4, handlers.size)
    }

    @Test(expected = IllegalArgumentException::class)
    fun anActionThatIsNoEventIsRefused() {
        // MEDIA_BUTTON is no Event name, so valueOf throws the expected exception.
        dispatch(Intent("android.intent.action.MEDIA_BUTTON"))
    }

    @Test
    fun speedAndSeekReachThePlayer() {
        // The speed extra reaches handleSetPlaybackParameters, and the next getState reports it as
        // 1.5.
        dispatch(Intent("SET_PLAYBACK_SPEED").putExtra("speed", 1.5f))
        assertEquals(1.5f, player.playbackParameters.speed)

        // A plain position becomes a seek within the current item, so both the position and the
        // command are recorded.
        dispatch(Intent("SEEK_TO").putExtra("position", 42_000L))
        assertEquals(42_000L, player.seekPositionMs)
        assertEquals(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM, player.seekCommand)

        // Without a cast session the live edge is the player's default position.
        dispatch(Intent("SEEK_TO").putExtra("toLiveEdge", true))
        // seekPositionMs still holds 42_000 from the previous dispatch, because only seeks within
        // the item overwrite it.
        assertEquals(Player.COMMAND_SEEK_TO_DEFAULT_POSITION, player.seekCommand)
    }

    @Test
    fun intentsWithoutTheirExtraChangeNothing() {
        // Each intent lacks its extra, or carries an unrelated one. Speed stays at 1, no seek is
        // recorded, and the audio bitrate cap keeps the selector's default of Int.MAX_VALUE.
        dispatch(Intent("SET_PLAYBACK_SPEED"))
        dispatch(Intent("SEEK_TO").putExtra("other", 1))
        dispatch(Intent("SET_MAX_LIVE_QUALITY"))
        assertEquals(1f, player.playbackParameters.speed)
        assertNull(player.seekPositionMs)
        assertEquals(Int.MAX_VALUE, trackSelector.parameters.maxAudioBitrate)
    }

    @Test
    fun qualityIntentsSetTheTrackSelection() {
        // LOW as the initial quality caps audio at one below MEDIUM_BITRATE and forces the highest
        // bitrate under that cap.
        dispatch(Intent("SET_INITIAL_QUALITY").putExtra("set-initial-audio-quality", SoundQuality.LOW.id))
        assertEquals(SoundQuality.MEDIUM_BITRATE - 1, trackSelector.parameters.maxAudioBitrate)
        assertTrue(trackSelector.parameters.forceHighestSupportedBitrate)

        // Running after the LOW cap, HIGH as the live maximum lifts the cap, clears the forcing
        // flag and sets the meter to adaptive.
        dispatch(Intent("SET_MAX_LIVE_QUALITY").putExtra("set-max-live-quality", SoundQuality.HIGH.id))
        assertEquals(Int.MAX_VALUE, trackSelector.parameters.maxAudioBitrate)
        assertFalse(trackSelector.parameters.forceHighestSupportedBitrate)
        assertEquals(SRBandwidthMeter.ADAPTIVE_BITRATE, bandwidthMeter.maxBitrate)
    }

    /** A player with one item that records the seeks and speed it is given. */
    private class RecordingPlayer : SimpleBasePlayer(Looper.getMainLooper()) {
        /**
         * Both stay null until a seek arrives, so assertNull can prove that no seek happened.
         */
        var seekPositionMs: Long? = null
        var seekCommand: Int? = null
        /**
         * Backs the speed that getState reports; handleSetPlaybackParameters changes it.
         */
        private var speed = 1f

        /**
         * The state is rebuilt on each query from the current speed. SimpleBasePlayer ignores
         * calls whose command is missing from this list, so the speed and both seek commands must
         * stay in it.
         */
        override fun getState(): State = State.Builder()
            .setAvailableCommands(
                Player.Commands.Builder().addAll(
                    Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
                    Player.COMMAND_SEEK_TO_DEFAULT_POSITION,
                    Player.COMMAND_SET_SPEED_AND_PITCH,
                    Player.COMMAND_GET_TIMELINE,
                    Player.COMMAND_GET_CURRENT_MEDIA_ITEM,
                ).build()
            )
            .setPlaylist(listOf(MediaItemData.Builder("item").setMediaItem(MediaItem.fromUri("file:///item.mp3")).build()))
            .setCurrentMediaItemIndex(0)
            .setPlaybackParameters(PlaybackParameters(speed))
            .build()

        /**
         * The position is kept only for seeks within the current item; the command is kept for
         * every seek.
         */
        override fun handleSeek(mediaItemIndex: Int, positionMs: Long, seekCommand: Int): ListenableFuture<*> {
            if (seekCommand == Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM) seekPositionMs = positionMs
            this.seekCommand = seekCommand
            return Futures.immediateVoidFuture()
        }

        /**
         * The speed is stored, so the next getState shows the change.
         */
        override fun handleSetPlaybackParameters(playbackParameters: PlaybackParameters): ListenableFuture<*> {
            speed = playbackParameters.speed
            return Futures.immediateVoidFuture()
        }
    }
}
