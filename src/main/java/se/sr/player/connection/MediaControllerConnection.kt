/*
 * Exposes the player controller, playback state and metadata as streams once subscribed with a
 * context, and converts compat playback state and metadata into wrapper data classes. A wrapped
 * state can estimate its current position between updates by extrapolating from the last reported
 * position.
 */
package se.sr.player.connection

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import io.reactivex.rxjava3.core.Flowable

import se.sr.android.Outcome
import se.sr.player.PlayerController
import se.sr.player.extensions.toExternalState

interface MediaControllerConnection {
    val playerController: Flowable<Outcome<PlayerController>>

    /**
     * Gets a channel containing the playback state.
     */
    val playbackState: Flowable<PlaybackStateWrapper>

    /**
     * Gets a channel containing the metadata for the current media item.
     */
    val playbackMetadata: Flowable<MediaMetadataWrapper>

    fun subscribe(context: Context)
    fun unsubscribe()
}

/**
 * Extrapolates only while playing. For example, position 10000 at update time 5000 with the clock
 * now at 7000 and speed 1.0 gives 10000 + 2000 × 1.0 = 12000. In any other state the stored
 * position is returned unchanged.
 */
fun PlaybackStateWrapper.interpolateCurrentPosition(elapsedRealTimeProvider: () -> Long): Long {
    return if (internalState == PlaybackStateCompat.STATE_PLAYING) {
        // The provider must read the same clock as lastPositionUpdateTime, which for
        // PlaybackStateCompat is elapsed realtime.
        val timeDelta = elapsedRealTimeProvider() - lastPositionUpdateTime
        val playbackRate = playbackSpeed
        val progress = positionAtUpdateTime + timeDelta * playbackRate
        progress.toLong()
    } else {
        positionAtUpdateTime
    }
}

/**
 * Zero window bounds or duration become null, so an absent key (read as 0) and a real zero are
 * both treated as unset.
 */
fun MediaMetadataCompat.toWrappedMediaMetadata(): MediaMetadataWrapper {
    return MediaMetadataWrapper(
            mediaId = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
            windowStart = getLong("windowStartTime").takeIf { it != 0L },
            windowEnd = getLong("windowEndTime").takeIf { it != 0L },
            duration = getLong(MediaMetadataCompat.METADATA_KEY_DURATION).takeIf { it != 0L }
    )
}

fun PlaybackStateCompat.toWrappedPlaybackState(): PlaybackStateWrapper {
    return PlaybackStateWrapper(
            internalState = this.state,
            externalState = this.toExternalState(),
            lastPositionUpdateTime = this.lastPositionUpdateTime,
            positionAtUpdateTime = this.position,
            bufferedPosition = this.bufferedPosition,
            playbackSpeed = this.playbackSpeed
    )
}
