package se.sr.player

import android.app.Notification
import android.app.NotificationManager
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import standin.media.SessionRelay

/**
 * A channel card's play makes the AudioService play the stand-in's stream in the
 * foreground under its media notification (id 45881 on channel NOW_PLAYING, titled with the
 * channel, MediaStyle with the session's token); its pause button pauses the player, the
 * notification then offers play, which plays again; a pause sent through that token, as the lock
 * screen does, pauses the player.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [SessionRelay.Manager::class, SessionRelay.Controller::class])
class AudioServiceNotificationTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun playingAChannelPostsTheMediaNotificationWhoseButtonsReachThePlayer() {
        val app = device.online()
        val channel = device.playChannel(132)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun posted(): Notification? = notifications.getNotification(45881)
        fun controller() = MediaControllerCompat(app, MediaSessionCompat.Token.fromToken(
            posted()!!.extras.getParcelable<android.media.session.MediaSession.Token>(Notification.EXTRA_MEDIA_SESSION)))
        device.idleUntil { posted() != null && controller().playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        val playing = posted()!!
        val service = device.service(AudioService::class.java)
        assertEquals(NotificationBuilder.NOW_PLAYING_CHANNEL, playing.channelId)
        assertEquals(channel.name, playing.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(Notification.MediaStyle::class.java.name, playing.extras.getString(Notification.EXTRA_TEMPLATE))
        assertEquals(service.sessionToken, controller().sessionToken)
        assertEquals(listOf(app.getString(R.string.acc_player_controls_playbutton_pause)), playing.actions.map { it.title })
        assertEquals(45881, shadowOf(service).lastForegroundNotificationId)
        assertFalse(shadowOf(service).isForegroundStopped)

        // The notification's "Pausa" reaches the session through the manifest's media button receiver.
        playing.actions.single().actionIntent.send()
        device.idleUntil { controller().playbackState?.state == PlaybackStateCompat.STATE_PAUSED }
        assertEquals(PlaybackStateCompat.STATE_PAUSED, controller().playbackState?.state)
        assertEquals(listOf(app.getString(R.string.acc_player_controls_playbutton_play)), posted()!!.actions.map { it.title })
        // Out of the foreground, with the paused notification left, and stopped.
        assertTrue(shadowOf(service).isForegroundStopped)
        assertTrue(shadowOf(service).isStoppedBySelf)

        // Its "Spela" plays again.
        posted()!!.actions.single().actionIntent.send()
        device.idleUntil { controller().playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller().playbackState?.state)

        // The lock screen's pause goes through the notification's session token.
        controller().transportControls.pause()
        device.idleUntil { controller().playbackState?.state == PlaybackStateCompat.STATE_PAUSED }
        assertEquals(PlaybackStateCompat.STATE_PAUSED, controller().playbackState?.state)
    }
}
