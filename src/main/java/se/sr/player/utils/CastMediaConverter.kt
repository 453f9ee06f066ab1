/*
 * Lets the Cast extension convert between ExoPlayer items and Cast queue items by keeping the
 * original MediaQueueItem as the MediaItem's tag.
 */
package se.sr.player.utils

import com.google.android.exoplayer2.ext.cast.MediaItemConverter
import com.google.android.exoplayer2.MediaItem
import com.google.android.gms.cast.MediaQueueItem

class CastMediaConverter : MediaItemConverter {
    override fun toMediaItem(item: MediaQueueItem): MediaItem {
        return MediaItem.Builder()
            .setUri(item.media?.contentUrl)
            .setTag(item)
            .build()
    }

    override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
        // Precondition: the item was built by toMediaItem, so its tag holds the MediaQueueItem.
        return mediaItem.localConfiguration?.tag as MediaQueueItem
    }
}
