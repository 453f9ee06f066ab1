/*
 * Makes an image, its optional photographer and its size variants parcelable by hand, so they can
 * travel in Android bundles and intents. An Image writes the photographer, then the variant count,
 * then each variant. Each variant writes its URI followed by its size. The CREATOR objects read
 * the fields back in exactly that order.
 */
package se.sr.android.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Image(
    val photographer: String?,
    val variants: List<Variant>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photographer)

        // The count comes before the variants so createFromParcel knows how many to read back; an
        // empty list writes just 0.
        dest.writeInt(variants.size)
        variants.forEach { it.writeToParcel(dest, flags) }
    }

    data class Variant(val url: Uri, val size: Size) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(url, flags)
            size.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Variant> {
                override fun createFromParcel(source: Parcel): Variant {
                    // The read order must match writeToParcel; a null URI here throws instead of
                    // building a variant.
                    val url = source.readParcelable<Uri>(Variant::class.java.classLoader)!!
                    val size = Size.CREATOR.createFromParcel(source)
                    return Variant(url, size)
                }

                override fun newArray(size: Int): Array<Variant?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {

            override fun createFromParcel(source: Parcel): Image {
                val photographer = source.readString()

                val size = source.readInt()
                val variants = buildList {
                    repeat(size) { add(Variant.CREATOR.createFromParcel(source)) }
                }

                return Image(photographer, variants)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
