/*
 * Holds paging data for a list response; Gson maps the JSON keys totalhits and totalpages onto the
 * fields, and the value can travel through a Parcel.
 */
package se.sr.repo.models

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Pagination(

    val page: Int,

    val size: Int,

    @SerializedName("totalhits")
    val totalHits: Int,

    @SerializedName("totalpages")
    val totalPages: Int
) : Parcelable {

    /**
     * True while page is below totalPages: page 2 of 3 gives true, 3 of 3 gives false, and EMPTY
     * gives false.
     */
    fun hasMorePages() = page < totalPages

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Write order must match the reads in createFromParcel.
        writeInt(page); writeInt(size); writeInt(totalHits); writeInt(totalPages)
    }

    companion object {
        val EMPTY = Pagination(0, 0, 0, 0)
        const val EPISODE_COLLECTION_PAGINATION_SIZE = 40

        @JvmField
        val CREATOR = object : Parcelable.Creator<Pagination> {
            override fun createFromParcel(parcel: Parcel) =
                    Pagination(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<Pagination?>(size)
        }
    }
}
