/*
 * Image URL with its pixel width and height, parcelled by hand and also Serializable.
 * writeToParcel writes url, width and height in that order. The CREATOR companion calls the Parcel
 * constructor, which reads them back in the same order.
 */
package se.sr.repo.api.models.v3

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Image(
    var url: String,
    var width: Int,
    var height: Int
) : Parcelable, Serializable {
    /**
     * Reads must stay in writeToParcel's order; a null string in the url slot throws here because
     * of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    /**
     * Returns zero because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        /**
         * Slots start as null, matching the Array<Image?> type that Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
