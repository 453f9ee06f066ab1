package se.sr.player.extensions

import com.google.android.exoplayer2.MediaItem
import com.google.android.gms.cast.MediaQueueItem

/**
 * The cast player's item for a queue item. The queue item itself is the tag, which is how
 * CastMediaConverter turns the media item back into the same queue item.
 */
fun MediaQueueItem.toMediaItem(): MediaItem {
    val mediaInfo = media
    return MediaItem.Builder()
        .setUri(mediaInfo?.contentUrl ?: mediaInfo?.contentId)
        .setMediaId(mediaInfo?.contentId ?: MediaItem.DEFAULT_MEDIA_ID)
        .setMimeType(mediaInfo?.contentType)
        .setTag(this)
        .build()
}
