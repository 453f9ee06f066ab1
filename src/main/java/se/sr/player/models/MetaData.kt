/*
 * MetaData holds the display fields of one media-browser entry and carries them between Android
 * components through a Parcel. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order, because a Parcel has no field names and is read back strictly in
 * sequence. The companion object holds the fixed id strings used as content ids or id prefixes.
 * Its parseContentId splits slash-separated ids such as "program/42" into a prefix and an
 * argument. mapToMediaItem hands the conversion to the extension function in MetaDataKt.
 */
package se.sr.player.models

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import se.sr.player.ItemProvider

/**
 * id defaults to contentId and type to BROWSABLE, so a caller that passes neither gets a browsable
 * entry keyed by its content id.
 */
data class MetaData(
    val contentId: String,
    val title: String,
    val subtitle: String?,
    val description: String? = null,
    val theme: String? = null,
    val imageUri: Uri?,
    val image: Bitmap? = null,
    val published: Long,
    val remoteId: Int,
    val headline: String? = null,
    val progress: Double? = null,
    override val id: String = contentId,
    override val type: ItemProvider.Item.Type = ItemProvider.Item.Type.BROWSABLE
) : MetaDataInterface {

    override fun describeContents(): Int {
        return 0
    }

    override fun mapToMediaItem(): MediaBrowserCompat.MediaItem {
        return mapMetadataToMediaItem()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(theme)
        dest.writeParcelable(imageUri, flags)
        dest.writeParcelable(image, flags)
        dest.writeLong(published)
        dest.writeInt(remoteId)
        dest.writeString(headline)
        // A 0 or 1 marker int is written before progress so the reader can tell null from a real
        // value; Creator tests the same marker before reading the double.
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(progress)
        }
        dest.writeString(id)
        // type is stored by enum name and restored with valueOf, so the Type constant names must
        // match on the writing and reading sides.
        dest.writeString(type.name)
    }

    companion object {
        const val ID_MY_PAGE = "myPage"
        const val ID_NEWS = "news"

        const val ID_CATEGORY_ITEM = "category"
        const val ID_TIPS = "tips"
        const val ID_POPULAR = "popular"
        const val ID_CHANNELS = "channels"
        const val ID_ALL_PROGRAMS = "allPrograms"

        const val ID_MY_LIST = "myList"
        const val ID_FAVORITES = "favorites"
        const val ID_DOWNLOADED = "downloaded"
        const val ID_PROGRAM_ITEM = "program"
        const val ID_PODS = "pods&programs"
        const val ID_PODCASTS = "podcasts"
        const val ID_LISTEN_HISTORY = "listenHistory"

        //news
        const val ID_NEWS_PLAYLISTS = "newsPlaylists"
        const val ID_NEWS_PLAYLIST_ITEM = "newsPlaylist"


        @JvmField
        val CREATOR: Parcelable.Creator<MetaData> = Creator()

        /**
         * Splits on '/' and, only for the program, category and news-playlist prefixes, returns
         * the first two segments; for example, "program/42" gives ("program", "42"), and "news"
         * gives ("news", null). Ids with those three prefixes must contain a second segment.
         */
        fun parseContentId(parentId: String): Pair<String, String?> {
            val args = parentId.split('/')
            return when (args[0]) {
                ID_PROGRAM_ITEM -> {
                    args[0] to args[1]
                }
                ID_CATEGORY_ITEM -> {
                    args[0] to args[1]
                }
                ID_NEWS_PLAYLIST_ITEM -> {
                    args[0] to args[1]
                }
                else -> parentId to null
            }
        }
    }

    class Creator : Parcelable.Creator<MetaData> {
        /**
         * Reads the fields in exactly the order that writeToParcel writes them; contentId, title,
         * id and the type name must be non-null in the parcel.
         */
        override fun createFromParcel(parcel: Parcel): MetaData {
            return MetaData(
                contentId = parcel.readString()!!,
                title = parcel.readString()!!,
                subtitle = parcel.readString(),
                description = parcel.readString(),
                theme = parcel.readString(),
                imageUri = parcel.readParcelable(MetaData::class.java.classLoader),
                image = parcel.readParcelable(MetaData::class.java.classLoader),
                published = parcel.readLong(),
                remoteId = parcel.readInt(),
                headline = parcel.readString(),
                progress = if (parcel.readInt() == 0) null else parcel.readDouble(),
                id = parcel.readString()!!,
                type = ItemProvider.Item.Type.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MetaData?> {
            return arrayOfNulls(size)
        }
    }
}
