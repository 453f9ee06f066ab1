/*
 * Holds an article count and a URL that can be passed through an Android Parcel. writeToParcel and
 * CREATOR must use the same field order, count and then url.
 */
package se.sr.repo.api.models

import android.os.Parcel
import android.os.Parcelable

data class Articles(var count: Int = 0, var url: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(count)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Articles> = object : Parcelable.Creator<Articles> {
            override fun createFromParcel(parcel: Parcel): Articles {
                // Reads the fields back in the order writeToParcel wrote them: the int count
                // first, then the url string.
                return Articles(parcel.readInt(), parcel.readString())
            }

            override fun newArray(i: Int): Array<Articles?> {
                return arrayOfNulls(i)
            }
        }
    }
}
