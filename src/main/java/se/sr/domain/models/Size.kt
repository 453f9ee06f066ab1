/*
 * Width and height pair that parcels itself as two ints, width first; createFromParcel relies on
 * Kotlin evaluating arguments left to right to read them back in that order.
 */
package se.sr.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Size(val width: Int, val height: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<Size> {
        override fun createFromParcel(parcel: Parcel): Size {
            return Size(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Size?> {
            return arrayOfNulls(size)
        }
    }
}
