/*
 * Holds one program promotion and parcels it by hand: writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in that same order.
 */
package se.sr.android.models.promotion

import android.os.Parcel
import android.os.Parcelable
import se.sr.android.models.Image

data class ProgramPromotion(
    val id: String,
    val image: Image,
    val programId: Int,
    val description: String,
    val actionText: String,
    val altText: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramPromotion> = object : Parcelable.Creator<ProgramPromotion> {
            // Reading must follow writeToParcel's order exactly, and any string read back as null
            // fails at the !! check.
            override fun createFromParcel(parcel: Parcel): ProgramPromotion = ProgramPromotion(
                id = parcel.readString()!!,
                image = Image.CREATOR.createFromParcel(parcel),
                programId = parcel.readInt(),
                description = parcel.readString()!!,
                actionText = parcel.readString()!!,
                altText = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<ProgramPromotion?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Image is written inline rather than as a parcelable reference, so Image.CREATOR must
        // consume exactly these bytes before programId is read.
        image.writeToParcel(parcel, flags)
        parcel.writeInt(programId)
        parcel.writeString(description)
        parcel.writeString(actionText)
        parcel.writeString(altText)
    }
}
