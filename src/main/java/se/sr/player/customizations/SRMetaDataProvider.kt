package se.sr.player.customizations

import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import se.sr.player.Playlist
import se.sr.player.models.mapToMediaMetaDataBuilder

/**
 * Session metadata for the player's current item, taken from the playlist. A live window also
 * gives its start and end as wall-clock times, which the connection reads to place the position
 * and the live edge.
 */
class SRMetaDataProvider(private val playlist: Playlist) : MediaSessionConnector.MediaMetadataProvider {

    override fun getMetadata(player: Player): MediaMetadataCompat {
        val index = player.currentMediaItemIndex
        val metaData = playlist.getMetaData(index)
        val builder = metaData?.mapToMediaMetaDataBuilder()
            ?.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, metaData.subtitle)
            ?: MediaMetadataCompat.Builder()

        val timeline = player.currentTimeline
        if (index in 0 until timeline.windowCount) {
            val window = timeline.getWindow(index, Timeline.Window())
            // Only streams with a wall-clock time (live HLS) have a window start; files have none.
            if (window.windowStartTimeMs != C.TIME_UNSET && window.windowStartTimeMs > 0) {
                builder.putLong(KEY_WINDOW_START_TIME, window.windowStartTimeMs)
                if (window.durationMs != C.TIME_UNSET) {
                    builder.putLong(KEY_WINDOW_END_TIME, window.windowStartTimeMs + window.durationMs)
                }
            }
        }

        val duration = player.duration
        if (!player.isCurrentMediaItemLive && duration != C.TIME_UNSET && duration > 0) {
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        }
        return builder.build()
    }

    companion object {
        const val KEY_WINDOW_START_TIME = "windowStartTime"
        const val KEY_WINDOW_END_TIME = "windowEndTime"
    }
}
