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
    val desc = MediaDescriptionCompat.d()
        .f(contentId)
        .i(title)
        .h(subtitle)
        .b(description)
    imageUri?.let { desc.e(it) }
    image?.let { desc.d(it) }
    val bundle = Bundle()

    if (headline != null) {
        bundle.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", headline)
    }
    if (progress != null) {
        bundle.putDouble("androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE", progress)
    }
    // Styles are chosen by the id's kind prefix. The listed browse groups get browsable hints and
    // single-item hint 3, channels get a playable hint, and everything else gets only the
    // browsable hint.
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
    desc.c(bundle)

    // Maps Type to the MediaItem flag: 1 for browsable, 2 for playable. The when has no else
    // branch, so a new Type constant makes this fail to compile until it is mapped.
    val flag = when(type) {
        ItemProvider.Item.Type.BROWSABLE -> 1
        ItemProvider.Item.Type.PLAYABLE -> 2
    }

    return MediaBrowserCompat.MediaItem(desc.a(), flag)
}


/**
 * Adds subtitle as the artist on top of the shared builder fields.
 */
fun MetaData.mapToMediaMetaData(): MediaMetadataCompat {
    return mapToMediaMetaDataBuilder()
        .e(MediaMetadataCompat.METADATA_KEY_ARTIST, subtitle)
        .a()
}

fun MetaData.mapToMediaMetaDataBuilder(): MediaMetadataCompat.b {
    val mediaMetaDataBuilder = MediaMetadataCompat.b()
        .e(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        .e(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
        .e(MediaMetadataCompat.METADATA_KEY_TITLE, title)
        .e(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, contentId)
        .e(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description)
    // Album art URI is set only for non-network URIs, while the display icon URI below is set for
    // any URI.
    imageUri?.takeIf { !it.isNetworkUri() }
        ?.let { mediaMetaDataBuilder.e(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, it.toString()) }
    imageUri?.let { mediaMetaDataBuilder.e(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, it.toString()) }
    image?.let { mediaMetaDataBuilder.b(MediaMetadataCompat.METADATA_KEY_ART, it) }
    return mediaMetaDataBuilder
}
