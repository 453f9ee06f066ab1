/*
 * Groups the audio variants of one item with its id, type, statkey, duration and Program, and
 * flattens all of them into a single Parcel. The Program and each Audio are written inline by
 * their own writeToParcel. The variant count is written first, so createFromParcel knows how many
 * Audio records to read back.
 */
package se.sr.repo.api.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Audios(
    val id: Int = -1,
    val type: String = "",
    val statkey: String = "",
    val duration: Int = -1,
    val program: Program = Program.EMPTY,
    val variants: List<Audio>
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(id)
        out.writeString(type)
        out.writeString(statkey)
        out.writeInt(duration)
        // Program's fields go inline right after duration, so Program.CREATOR must consume exactly
        // what this call writes.
        program.writeToParcel(out, i)
        variants.let {
            out.writeInt(it.size)
            it.forEach { it.writeToParcel(out, i) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Audios> = object : Parcelable.Creator<Audios> {
            override fun createFromParcel(parcel: Parcel): Audios {
                var id          = parcel.readInt()
                var type        = parcel.readString()
                var statkey     = parcel.readString()
                var duration    = parcel.readInt()
                var program     = Program.CREATOR.createFromParcel(parcel)
                var size        = parcel.readInt()
                var variants = mutableListOf<Audio>().apply {
                    var item : Int = 0
                    // Reads exactly size variants. With size 2, the loop adds two Audio records
                    // and stops when item reaches 2; size 0 yields an empty list.
                    while (item != size) {
                        add(Audio.CREATOR.createFromParcel(parcel))
                        item += 1
                    }
                }
                return Audios(id, type, statkey, duration, program, variants)
            }

            override fun newArray(i: Int): Array<Audios?> {
                return arrayOfNulls(i)
            }
        }

        /**
         * Placeholder with id and duration -1, empty strings, Program.EMPTY and no variants.
         */
        val EMPTY : Audios = Audios(variants = mutableListOf())
    }
}
