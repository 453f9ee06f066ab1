/*
 * Holds a program's numeric id and name, and lets it be passed between Android components either
 * as a Parcelable or through Java serialization.
 */
package se.sr.repo.api.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Program(
        val id: Int,
        val name: String): Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The id is written before the name, and createFromParcel reads them back in that same
        // order, so both methods must change together.
        out.writeInt(id)
        out.writeString(name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Program> = object : Parcelable.Creator<Program> {
            override fun createFromParcel(parcel: Parcel): Program {
                return Program(
                        parcel.readInt(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Program?> {
                return arrayOfNulls(size)
            }
        }

        val EMPTY: Program = Program(-1, "")
    }
}
