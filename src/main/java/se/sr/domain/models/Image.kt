/*
 * Holds an image's photographer credit and its size variants, and writes both to an Android Parcel
 * by hand. Image writes the photographer, then a variant count, then each variant's URL followed
 * by its Size; the creators read the same fields back in that exact order.
 */
package se.sr.domain.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Image(
    val photographer: String?,
    val variants: List<Variant>,
) : Parcelable {

    data class Variant(val url: Uri, val size: Size) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(url, flags)
            size.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<Variant> {
            override fun createFromParcel(parcel: Parcel): Variant {
                // The URL is read with a non-null assertion, so a parcel holding a null Uri throws
                // here.
                return Variant(
                    parcel.readParcelable(Variant::class.java.classLoader)!!,
                    Size.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Variant?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count written before the variants tells createFromParcel how many to read; writing in
     * any other order than the reader expects would shift every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photographer)
        dest.writeInt(variants.size)
        variants.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            val photographer = parcel.readString()
            val numVariants = parcel.readInt()
            // Example: a count of 3 reads three Variant records in sequence, each taking one Uri
            // and then two ints for width and height.
            val variants = MutableList(numVariants) {
                Variant.CREATOR.createFromParcel(parcel)
            }
            return Image(photographer, variants)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
