/*
 * Parcelable, serializable value naming an episode group by id, name and url; data class equality
 * compares all three.
 */
package se.sr.repo.models.episodes

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LegacyEpisodeGroup(val id: Int, val name: String, val url: String) : Parcelable, Serializable {

    /**
     * Reads in writeToParcel order; a null name or url throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(url)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Parcelable needs, which
     * LegacyEpisode passes to readTypedList.
     */
    companion object CREATOR : Parcelable.Creator<LegacyEpisodeGroup> {
        override fun createFromParcel(parcel: Parcel) = LegacyEpisodeGroup(parcel)
        override fun newArray(size: Int) = arrayOfNulls<LegacyEpisodeGroup?>(size)
    }
}
