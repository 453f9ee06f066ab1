/*
 * Holds a photographer name and its Image variants, and makes them Parcelable. writeToParcel
 * writes the name, then the variant count, then each variant, and Creator reads them back in that
 * same order to rebuild an equal Images.
 */
package se.sr.repo.api.models.v3

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The [Image] variants of a picture, together with its photographer.
 */
data class Images(val photographer: String?,
                  val variants: List<Image>) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photographer)
        // The count goes first so that createFromParcel knows how many variants to read.
        // Reordering these writes breaks reading.
        dest.writeInt(variants.size)
        variants.forEach { dest.writeParcelable(it, flags) }
    }

    class Creator : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            val photographer = parcel.readString()
            val size = parcel.readInt()
            val images = ArrayList<Image>(size)
            for (i in 0 until size)
                images.add(parcel.readParcelable(Images::class.java.classLoader))
            return Images(photographer, images)
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcel looks for
         * it.
         */
        @JvmField val CREATOR:Parcelable.Creator<Images> = Creator()
    }
}
