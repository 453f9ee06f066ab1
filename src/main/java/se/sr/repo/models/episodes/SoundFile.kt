/*
 * Holds one audio file's id, duration, URL, statkey and optional byte size, and lets it be written
 * to and rebuilt from an Android Parcel. writeToParcel and Creator.createFromParcel must keep the
 * same field order: two ints, two strings, then the size marker. EMPTY gives a placeholder with id
 * -1 and zero or empty fields.
 */
package se.sr.repo.models.episodes

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SoundFile(
    override val id: Int,
    override val duration: Int,
    override val url: String,
    override val statkey: String,
    @SerializedName("filesizeinbytes") override val filesizeInBytes: Int?
) : ISoundFile, Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SoundFile> = Creator()

        @JvmField
        val EMPTY = SoundFile(
            id = -1,
            duration = 0,
            url = "",
            statkey = "",
            filesizeInBytes = 0
        )
    }

    class Creator : Parcelable.Creator<SoundFile> {

        override fun createFromParcel(parcel: Parcel): SoundFile {
            // The size is read only when the preceding marker is nonzero, so null uses one int in
            // the parcel and a present size uses two.
            return SoundFile(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SoundFile?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeInt(duration)
            writeString(url)
            writeString(statkey)
            // A present size is written as 1 followed by the value; a lone 0 marks null
            writeInt(filesizeInBytes?.let {
                // This runs while the outer writeInt's argument is evaluated, so the marker lands
                // before the value; for example, size 2048 writes 1 and then 2048.
                writeInt(1)
                it
            } ?: 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
