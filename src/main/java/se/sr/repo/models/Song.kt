/*
 * Holds one song's metadata, mapped from Gson field names, and moves it between Android components
 * as a Parcelable. The raw time strings are kept private, start and end parse digits from them on
 * each access, and text builds a display label.
 */
package se.sr.repo.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Song(
    val title: String,
    val description: String,
    val artist: String?,
    val composer: String?,
    val conductor: String? = null,
    @SerializedName("albumname")
    val albumName: String? = null,
    @SerializedName("recordlabel")
    val recordLabel: String? = null,
    val lyricist: String? = null,
    val producer: String? = null,
    @SerializedName("starttimeutc")
    private val startTime: String,
    @SerializedName("stoptimeutc")
    private val endTime: String
) : Parcelable {

    val end: Long
        get() = toTimestamp(endTime)

    val start: Long
        get() = toTimestamp(startTime)

    val text: String
        get() {
            // This is data-class equality, so any song whose fields all match EMPTY also yields an
            // empty label.
            if(this == EMPTY) {
                return ""
            }

            // For artist "Abba" and title "SOS" this gives "Abba - SOS"; a null artist gives
            // "SOS", and an empty title gives "Abba".
            return when {
                !artist.isNullOrEmpty() && title.isNotEmpty() -> "$artist - $title"
                title.isNotEmpty() -> title
                !artist.isNullOrEmpty() -> artist
                else -> ""
            }
        }

    private fun toTimestamp(date: String): Long {
        val regex = "(\\d+)".toRegex()

        // Takes the first run of digits, so "/Date(42)/" becomes 42; a string without digits gives
        // 0, and a run too long for Long throws.
        return when (regex.containsMatchIn(date)) {
            true -> regex.find(date, 0)!!.value.toLong()
            else -> 0L
        }
    }

    /**
     * The write order must match the read order in createFromParcel, field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.description)
        dest.writeString(this.artist)
        dest.writeString(this.composer)
        dest.writeString(this.conductor)
        dest.writeString(this.albumName)
        dest.writeString(this.recordLabel)
        dest.writeString(this.lyricist)
        dest.writeString(this.producer)
        dest.writeString(this.startTime)
        dest.writeString(this.endTime)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Song> = object : Parcelable.Creator<Song> {
            // The !! reads require title, description and both time strings to be non-null in the
            // parcel.
            override fun createFromParcel(source: Parcel): Song = Song(
                source.readString()!!, source.readString()!!, source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString()!!, source.readString()!!
            )
            override fun newArray(size: Int): Array<Song?> = arrayOfNulls(size)
        }

        val EMPTY = Song(
            "", "", "", "", "", "", "", "", "", "/Date(1564733232000)/", "/Date(1564733232000)/"
        )
    }
}
