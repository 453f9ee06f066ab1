/*
 * A Parcelable and Serializable group record with id, name and url. writeToParcel writes the three
 * fields in that order, and the Parcel constructor reads them back in the same order. The
 * companion CREATOR serves Android's Parcelable lookup.
 */
package se.sr.repo.models.episodes

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class EpisodeGroup(val id: Int, val name: String, val url: String) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<EpisodeGroup> {
        override fun createFromParcel(parcel: Parcel): EpisodeGroup {
            return EpisodeGroup(parcel)
        }

        override fun newArray(size: Int): Array<EpisodeGroup?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Throws if the Parcel holds a null name or url.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
}
