/*
 * Holds an image URL with its pixel width and height, and can be written to a Parcel or
 * serialized.
 */
package se.sr.repo.api.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Image(var url: String, var width: Int, var height: Int) : Parcelable, Serializable {
    /**
     * Reads the fields in writeToParcel's order (url, width, height); the !! throws if the url
     * string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
