/*
 * Prepares playback on a Cast device when the media session asks for it. Both prepare paths read
 * audio sources from the extras bundle and rebuild the shared Playlist, which they then hand to
 * the queue navigator. They then convert each source into a MediaQueueItem tied to the cast device
 * identifier, keep those items in a private list, and load them into the CastPlayer as media
 * items. A call whose extras lack the expected key changes nothing. The id path takes its start
 * point from the base-class lookup, and the URI path takes it from the source's own saved
 * position.
 */
package se.sr.player.preparers

import com.google.android.exoplayer2.ext.cast.CastPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.google.android.gms.cast.MediaQueueItem
import se.sr.player.AudioResumptionStorage
import se.sr.player.Playlist
import se.sr.player.customizations.SRQueueNavigator
import se.sr.player.extensions.getDeviceIdentifier
import se.sr.player.extensions.toMediaItem
import se.sr.player.models.AudioSourceWithMetaData

class ChromecastPlaybackPreparer(
        private val castPlayer: CastPlayer,
        private val queueNavigator: SRQueueNavigator,
        internal val playlist: Playlist,
        audioResumptionStorage: AudioResumptionStorage
) : SRPlaybackPreparer(audioResumptionStorage) {

    companion object {
        private val TAG = ChromecastPlaybackPreparer::class.java.simpleName
    }

    /**
     * Mirrors the queue items last handed to the CastPlayer; each prepare path clears it before
     * refilling, so it never mixes two queues.
     */
    private val _queueItems = mutableListOf<MediaQueueItem>()

    override fun onPrepareFromMediaId(
            mediaId: String,
            playWhenReady: Boolean,
            extras: Bundle?
    ) {
        Log.d(TAG, "onPrepareFromMediaId: $mediaId, $playWhenReady, $extras")

        extras?.getParcelableArrayList<AudioSourceWithMetaData>(KEY_LIST_OF_AUDIO_SOURCES)?.let { audioSources ->

            playlist.clearQueue()
            playlist.addToQueue(audioSources)
            queueNavigator.setPlaylist(playlist)

            // The array is built once and reused for both the private copy and the media items, so
            // both list the same items in the same order.
            val queueItems = audioSources.map { it.toMediaQueueItem(castPlayer.getDeviceIdentifier(), true) }.toTypedArray()
            _queueItems.clear()
            _queueItems.addAll(queueItems)

            // For three sources where the second has contentId equal to mediaId and a saved
            // position of 30000, this yields index 1 at 30000 ms; with no match it yields index 0
            // at 0.
            val (startIndex, startPosition) = getStartIndexAndPositionFromId(mediaId, audioSources)

            val mediaItems = queueItems.map { it.toMediaItem() }

            // 0 is Player.REPEAT_MODE_OFF, so the cast queue does not loop.
            castPlayer.repeatMode = 0
            castPlayer.setMediaItems(mediaItems, startIndex, startPosition)

        }
    }

    override fun onPrepareFromUri(
            uri: Uri,
            playWhenReady: Boolean,
            extras: Bundle?
    ) {
        Log.d(TAG, "onPrepareFromUri $uri, $playWhenReady, $extras")

        extras?.getParcelable<AudioSourceWithMetaData>(KEY_AUDIO_SOURCE)?.let { audioSource ->
            playlist.clearQueue()
            playlist.addToQueue(audioSource)
            queueNavigator.setPlaylist(playlist)

            val deviceId = castPlayer.getDeviceIdentifier()
            val queueItem = audioSource.toMediaQueueItem(deviceId)

            _queueItems.clear()
            _queueItems.add(queueItem)
            // Only live streams come this way: as in the local preparer a saved position is used
            // when there is one, otherwise the position past the end starts at the live edge.
            val startPosition = audioSource.audioSource.position
            castPlayer.setMediaItem(queueItem.toMediaItem(), if (startPosition != 0L) startPosition else Long.MAX_VALUE)
        }
    }

}
