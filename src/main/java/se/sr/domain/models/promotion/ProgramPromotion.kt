/*
 * Carries the image, target program id and texts used to promote a program, and lets it travel in
 * an Android Parcel by writing and reading its fields in one fixed order.
 */
package se.sr.domain.models.promotion

import android.os.Parcel
import android.os.Parcelable
import se.sr.domain.models.Image

// Visual info about the program to be promoted
data class ProgramPromotion(
    val id: String,
    val image: Image,
    val programId: Int,
    val description: String,
    val actionText: String,
    val altText: String
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, so any change to one must be
     * mirrored in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Image.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The image is written inline with no null marker, which matches the constructor reading
        // it straight through Image.CREATOR.
        image.writeToParcel(parcel, flags)
        parcel.writeInt(programId)
        parcel.writeString(description)
        parcel.writeString(actionText)
        parcel.writeString(altText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramPromotion> {
        override fun createFromParcel(parcel: Parcel): ProgramPromotion {
            return ProgramPromotion(parcel)
        }

        override fun newArray(size: Int): Array<ProgramPromotion?> {
            return arrayOfNulls(size)
        }
    }
}
