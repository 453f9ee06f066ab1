/*
 * Parcelable sound-file record whose Gson field names match the JSON except the size, which maps
 * from "filesizeinbytes". writeToParcel and CREATOR must stay in step, field for field, with the
 * size framed by a presence flag.
 */
package se.sr.repo.models.episodes

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class LegacySoundFile(
    override val id: Int,
    override val duration: Int,
    override val url: String,
    override val statkey: String,
    @SerializedName("filesizeinbytes")
    override val filesizeInBytes: Int?
) : ISoundFile, Parcelable {

    /**
     * Write order is id, duration, url, statkey, then the size; createFromParcel reads in exactly
     * this order, so any reordering corrupts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(duration)
        dest.writeString(url)
        dest.writeString(statkey)
        // Nullable size: presence flag, then the value
        val filesizeInBytes = filesizeInBytes
        if (filesizeInBytes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(filesizeInBytes)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacySoundFile> = object : Parcelable.Creator<LegacySoundFile> {
            // For a size of 2048 the parcel holds flag 1 then 2048; flag 0 gives null and reads no
            // further int. The !! throws if either string was written as null.
            override fun createFromParcel(parcel: Parcel): LegacySoundFile {
                return LegacySoundFile(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<LegacySoundFile?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Placeholder with id -1, blank strings and size 0 rather than null.
         */
        val EMPTY = LegacySoundFile(-1, 0, "", "", 0)
    }
}
