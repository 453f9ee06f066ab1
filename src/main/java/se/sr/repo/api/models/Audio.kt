/*
 * Describes one audio variant by its URL, bitrate and type, and can travel in a Parcel or through
 * Java serialization.
 */
package se.sr.repo.api.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Audio(val url: String, val bitrate: Int, val type: String) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(url)
        out.writeInt(bitrate)
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Audio> = object : Parcelable.Creator<Audio> {
            override fun createFromParcel(parcel: Parcel): Audio {
                // These three reads mirror writeToParcel's order (url, bitrate, type), and
                // reordering either side makes the reads misalign.
                val url     = parcel.readString()
                val bitrate = parcel.readInt()
                val type    = parcel.readString()
                return Audio(url, bitrate, type)
            }

            // Returns an array of the requested size, filled with nulls, for the framework to
            // populate.
            override fun newArray(i: Int): Array<Audio?> {
                return arrayOfNulls(i)
            }
        }
    }
}
