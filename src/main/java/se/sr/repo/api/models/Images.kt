/*
 * Images pairs an optional photographer credit with a list of Image variants and flattens itself
 * into an Android Parcel by hand. It writes the variant count before the variants so that
 * createFromParcel knows how many to read back, and the read order must match the write order
 * exactly.
 */
package se.sr.repo.api.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Images(
    val photographer: String?,
    val variants: List<Image>
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photographer)
        parcel.writeInt(variants.size)
        variants.forEach {
            // writeParcelable stores each element's class name ahead of its data, which is why the
            // reader passes a class loader to rebuild every Image.
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            val photographer = parcel.readString()
            val size = parcel.readInt()
            val images: MutableList<Image> = ArrayList(size)
            repeat(size) {
                // The !! throws if a variant comes back null.
                images.add(parcel.readParcelable(Images::class.java.classLoader)!!)
            }
            return Images(photographer, images)
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }

}
