package se.sr.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import se.sr.player.customizations.SRMetaDataProvider

/**
 * Builds the media notification of AudioService (id 45881, channel NOW_PLAYING) from what the
 * media session holds: the metadata gives title, subtitle and art, the playback state whether
 * play or pause is offered. Live content at the live edge is marked live.
 */
class NotificationBuilder(private val context: Context) {

    private val platformNotificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val playAction = NotificationCompat.Action(
        R.drawable.ic_play_arrow_white_24dp,
        context.getString(R.string.acc_player_controls_playbutton_play),
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY)
    )

    private val pauseAction = NotificationCompat.Action(
        R.drawable.ic_pause_24dp,
        context.getString(R.string.acc_player_controls_playbutton_pause),
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
    )

    private val stopPendingIntent =
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP)

    /**
     * @param minimumBufferLength how far behind the end of a live window the player keeps, in
     * milliseconds; a live position closer to the end than this plus ten seconds is at the live
     * edge.
     */
    fun buildPlayingNotification(sessionToken: MediaSessionCompat.Token, minimumBufferLength: Int): Notification {
        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel()
        }

        val controller = MediaControllerCompat(context, sessionToken)
        val metadata = controller.metadata
        val description = metadata?.description
        val playbackState = controller.playbackState

        val builder = NotificationCompat.Builder(context, NOW_PLAYING_CHANNEL)
        val isPlaying = playbackState?.state == PlaybackStateCompat.STATE_PLAYING ||
            playbackState?.state == PlaybackStateCompat.STATE_BUFFERING
        if (isPlaying) {
            builder.addAction(pauseAction)
        } else {
            builder.addAction(playAction)
        }

        val mediaStyle = MediaStyle()
            .setCancelButtonIntent(stopPendingIntent)
            .setMediaSession(sessionToken)
            .setShowActionsInCompactView(0)
            .setShowCancelButton(true)

        return builder.setContentIntent(controller.sessionActivity)
            .setContentTitle(description?.title)
            .setContentText(description?.subtitle)
            .setSubText(if (isAtLiveEdge(metadata, playbackState, minimumBufferLength)) context.getString(R.string.live) else null)
            .setLargeIcon(description?.iconBitmap)
            .setDeleteIntent(stopPendingIntent)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(mediaStyle)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    /**
     * Only live windows carry a window start and end; on-demand content is never at a live edge.
     */
    private fun isAtLiveEdge(
        metadata: MediaMetadataCompat?,
        playbackState: PlaybackStateCompat?,
        minimumBufferLength: Int
    ): Boolean {
        if (metadata == null || playbackState == null) return false
        val windowStart = metadata.getLong(SRMetaDataProvider.KEY_WINDOW_START_TIME)
        val windowEnd = metadata.getLong(SRMetaDataProvider.KEY_WINDOW_END_TIME)
        if (windowStart == 0L || windowEnd == 0L) return false
        val position = windowStart + playbackState.position
        return windowEnd - position < minimumBufferLength + LIVE_EDGE_MARGIN
    }

    private fun shouldCreateNowPlayingChannel() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !nowPlayingChannelExists()

    private fun nowPlayingChannelExists() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            platformNotificationManager.getNotificationChannel(NOW_PLAYING_CHANNEL) != null

    private fun createNowPlayingChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NOW_PLAYING_CHANNEL,
                context.getString(R.string.notification_player_channel),
                NotificationManager.IMPORTANCE_LOW
            )
            platformNotificationManager.createNotificationChannel(notificationChannel)
        }
    }

    companion object {
        /**
         * The same id as the player channel that the app creates with its other channels, so the
         * notification lands in one channel whichever of the two creates it first.
         */
        const val NOW_PLAYING_CHANNEL = "NOW_PLAYING"

        private const val LIVE_EDGE_MARGIN = 10_000L
    }
}
