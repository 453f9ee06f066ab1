/*
 * Pairs an audio source with its metadata as a browsable or playable item and turns it into either
 * a media-browser item or a Cast queue item. The id defaults to the metadata's content id. Live
 * (continuous) ids also get a group title hint in their extras. Parceling writes the source, the
 * metadata, the id and the type name in that order, and the CREATOR reads them back in the same
 * order.
 */
package se.sr.player.models

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.images.WebImage
import se.sr.player.ItemProvider

/**
 * The default id makes the item's identity follow metaData.contentId unless an id is passed in.
 * The type defaults to PLAYABLE.
 */
data class AudioSourceWithMetaData(
    val audioSource: AudioSource,
    val metaData: MetaData,
    override val id: String = metaData.contentId,
    override val type: ItemProvider.Item.Type = ItemProvider.Item.Type.PLAYABLE
) : ItemProvider.Item, Parcelable {
    companion object {
        // Extras
        private const val EXTRA_CONTENT_STYLE_GROUP_TITLE_HINT =
            "android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT"

        // Cast metadata keys
        private const val KEY_EPISODE_ID = "episodeId"
        /**
         * toMediaQueueItem writes only one of the episode, article or channel keys per item,
         * chosen by the source type.
         */
        private const val KEY_ARTICLE_ID = "articleId"
        private const val KEY_CHANNEL_ID = "channelId"
        private const val KEY_STORY_ID = "storyId"
        private const val KEY_DEVICE_IDENTIFIER = "deviceIdentifier"

        // Channel names
        private const val CHANNEL_P1 = "P1"
        private const val CHANNEL_P2 = "P2"
        private const val CHANNEL_P3 = "P3"

        @JvmField
        val CREATOR: Parcelable.Creator<AudioSourceWithMetaData> = object : Parcelable.Creator<AudioSourceWithMetaData> {
            // Reads in the exact order writeToParcel wrote. The !! throws if a null string comes
            // back, and valueOf throws on an unknown type name.
            override fun createFromParcel(parcel: Parcel): AudioSourceWithMetaData = AudioSourceWithMetaData(
                AudioSource.CREATOR.createFromParcel(parcel),
                MetaData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                ItemProvider.Item.Type.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<AudioSourceWithMetaData?> = arrayOfNulls(size)
        }
    }

    /**
     * The title P1, P2 or P3 gets the shared live header whatever the description is. Otherwise a
     * MINORITY or WEB description gets the other-channels header, and anything else gets an empty
     * string.
     */
    private fun getHeaderTitle(title: String, description: String?): String = when(title) {
        CHANNEL_P1 -> "Lyssna direkt"
        CHANNEL_P2 -> "Lyssna direkt"
        CHANNEL_P3 -> "Lyssna direkt"
        else -> when(description) {
            "MINORITY" -> "Övriga kanaler"
            "WEB" -> "Övriga kanaler"
            else -> ""
        }
    }

    /**
     * No file descriptors are written, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The subtitle fills both the subtitle and the description, and the network uri becomes the
     * media uri even when an offline copy exists.
     */
    override fun mapToMediaItem(): MediaBrowserCompat.MediaItem {
        val mediaDescription = MediaDescriptionCompat.Builder()
            .setMediaId(id)
            .apply {
                val image = metaData.imageUri
                setTitle(metaData.title)
                setSubtitle(metaData.subtitle)
                setMediaUri(Uri.parse(audioSource.uri))
                setDescription(metaData.subtitle)
                setIconUri(image)
                // Only ids that parse as continuous get the extras. For example, "LIVE/132" gets
                // the hint and "ONDEMAND/5/9" does not.
                if (id.asContentIdOrNull() is ContentId.ContinuousContentId) {
                    setExtras(Bundle().apply {
                        putString(
                            EXTRA_CONTENT_STYLE_GROUP_TITLE_HINT,
                            getHeaderTitle(metaData.title, metaData.description)
                        )
                    })
                }
            }
        // The when covers both item types, so adding a type forces a flag choice here.
        val flags = when (type) {
            ItemProvider.Item.Type.BROWSABLE -> MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
            ItemProvider.Item.Type.PLAYABLE -> MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
        }
        return MediaBrowserCompat.MediaItem(mediaDescription.build(), flags)
    }

    /**
     * When deviceId is given it is added to the custom metadata. remoteOnly makes the item use the
     * network uri even if an offline copy exists.
     */
    fun toMediaQueueItem(
        deviceId: String? = null,
        remoteOnly: Boolean = false
    ): MediaQueueItem {
        // Episodes and articles are buffered files, everything else is a live HLS stream
        val (streamType, contentType) = when (audioSource.type) {
            AudioSource.Type.ONDEMAND -> Pair(MediaInfo.STREAM_TYPE_BUFFERED, "audio/mp4")
            AudioSource.Type.ARTICLE -> Pair(MediaInfo.STREAM_TYPE_BUFFERED, "audio/mp4")
            else -> Pair(MediaInfo.STREAM_TYPE_LIVE, "application/x-mpegURL")
        }

        val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC)

        // remoteId is stored under a key chosen by type: ONDEMAND uses episodeId, ARTICLE uses
        // articleId, and every other type uses channelId.
        when (audioSource.type) {
            AudioSource.Type.ONDEMAND -> {
                mediaMetadata.putInt(KEY_EPISODE_ID, metaData.remoteId)
            }
            AudioSource.Type.ARTICLE -> {
                mediaMetadata.putInt(KEY_ARTICLE_ID, metaData.remoteId)
            }
            else -> {
                mediaMetadata.putInt(KEY_CHANNEL_ID, metaData.remoteId)
            }
        }

        deviceId?.let {
            mediaMetadata.putString(KEY_DEVICE_IDENTIFIER, it)
        }

        mediaMetadata.putString(MediaMetadata.KEY_TITLE, metaData.title)
        metaData.imageUri?.let {
            mediaMetadata.addImage(WebImage(it))
        }

        // Articles get no subtitle. Other items use the description, then the subtitle, then an
        // empty string. For example, a null description with subtitle "X" gives "X".
        if (audioSource.type != AudioSource.Type.ARTICLE) {
            val description = metaData.description ?: metaData.subtitle ?: ""
            mediaMetadata.putString(
                MediaMetadata.KEY_SUBTITLE,
                description
            )
        }


        // Without remoteOnly, a non-null offlineUri takes precedence over the network uri.
        val uri = if (remoteOnly) {
            audioSource.uri
        } else {
            audioSource.offlineUri ?: audioSource.uri
        }
        // The Cast content id is metaData.contentId, not the id field, so the two differ when an
        // explicit id was passed.
        val mediaInfo =
            MediaInfo.Builder(metaData.contentId)
                .setContentUrl(uri)
                .setStreamType(streamType)
                .setContentType(contentType)
                .setMetadata(mediaMetadata)
                .build()

        return MediaQueueItem.Builder(mediaInfo)
            .setAutoplay(true)
            .build()
    }

    /**
     * The order must match createFromParcel: source, metadata, id, then the type's enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        audioSource.writeToParcel(dest, flags)
        metaData.writeToParcel(dest, flags)
        dest.writeString(id)
        dest.writeString(type.name)
    }
}
