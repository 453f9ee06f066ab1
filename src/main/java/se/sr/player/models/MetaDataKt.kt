/*
 * Converts MetaData into the two media-session forms: a MediaBrowserCompat.MediaItem for browse
 * trees and a MediaMetadataCompat for the now-playing session. mapMetadataToMediaItem builds a
 * description and adds an extras Bundle of content-style hints, chosen by the id prefix that
 * MetaData.parseContentId returns. mapToMediaMetaData builds on the shared builder and adds an
 * artist key.
 */
@file:JvmName("MetaDataKt")

package se.sr.player.models

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.webkit.URLUtil
import se.sr.player.ItemProvider

fun Uri.isNetworkUri(): Boolean = URLUtil.isNetworkUrl(toString())

fun MetaData.mapMetadataToMediaItem(): MediaBrowserCompat.MediaItem {
    val desc = MediaDescriptionCompat.Builder()
        .setMediaId(contentId)
        .setTitle(title)
        .setSubtitle(subtitle)
        .setDescription(description)
    imageUri?.let { desc.setIconUri(it) }
    image?.let { desc.setIconBitmap(it) }
    val bundle = Bundle()

    if (headline != null) {
        bundle.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", headline)
    }
    if (progress != null) {
        bundle.putDouble("androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE", progress)
    }
    // The prefix selects the layout hints. All programs, category, tips, popular and pods get
    // browsable hint 1 together with single-item hint 3. Channels get only playable hint 1, and
    // every other prefix gets only browsable hint 1.
    when (MetaData.parseContentId(contentId).first) {

        MetaData.ID_ALL_PROGRAMS, MetaData.ID_CATEGORY_ITEM, MetaData.ID_TIPS, MetaData.ID_POPULAR,
        MetaData.ID_PODS, -> {
            bundle.putInt(
                "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT",
                1
            )
            bundle.putInt(
                "android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT",
                3
            )
        }

        MetaData.ID_CHANNELS -> {
            bundle.putInt(
                "android.media.browse.CONTENT_STYLE_PLAYABLE_HINT",
                1
            )
        }
        else -> {
            bundle.putInt(
                "android.media.browse.CONTENT_STYLE_BROWSABLE_HINT",
                1
            )
        }
    }
    desc.setExtras(bundle)

    // Maps Type to MediaItem flags: in MediaBrowserCompat.MediaItem, 1 is FLAG_BROWSABLE and 2 is
    // FLAG_PLAYABLE.
    val flag = when(type) {
        ItemProvider.Item.Type.BROWSABLE -> 1
        ItemProvider.Item.Type.PLAYABLE -> 2
    }

    return MediaBrowserCompat.MediaItem(desc.build(), flag)
}


/**
 * The artist key repeats subtitle; mapToMediaMetaDataBuilder returns the builder without it.
 */
fun MetaData.mapToMediaMetaData(): MediaMetadataCompat {
    return mapToMediaMetaDataBuilder()
        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, subtitle)
        .build()
}

fun MetaData.mapToMediaMetaDataBuilder(): MediaMetadataCompat.Builder {
    val mediaMetaDataBuilder = MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, contentId)
        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description)
    // Album art URI is set only for URIs that are not network URLs, while the display icon URI
    // below receives any non-null imageUri.
    imageUri?.takeIf { !it.isNetworkUri() }
        ?.let { mediaMetaDataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, it.toString()) }
    imageUri?.let { mediaMetaDataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, it.toString()) }
    image?.let { mediaMetaDataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, it) }
    return mediaMetaDataBuilder
}
