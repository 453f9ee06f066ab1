/*
 * Defines the closed set of news tab kinds that can travel through an Android Parcel. Each variant
 * writes its fields in a fixed order and reads them back in that same order through its CREATOR.
 * LOCAL allows a null id, while CURATED and OTHER require non-null strings. Only OTHER carries a
 * top-news flag, stored as an int.
 */
package se.sr.repo.models.news

import android.os.Parcel
import android.os.Parcelable

sealed class NewsTab : Parcelable {

    // type=local -> id is null if select p4
    data class LOCAL(val id: String?, val type: String = "local") : NewsTab() {
        override fun describeContents() = 0
        /**
         * The write order (id first, then type) must match the read order in createFromParcel, or
         * the fields come back swapped.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(type)
        }

        /**
         * This compares the same fields that data-class equality would, so the generated hashCode
         * over id and type stays consistent with it.
         */
        override fun equals(other: Any?): Boolean {
            if (other is LOCAL) {
                return other.id == id && other.type == type
            }
            return false
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LOCAL> = object : Parcelable.Creator<LOCAL> {
                // The id is read as nullable to allow the null-id case, but a missing type throws
                // through the !! assertion.
                override fun createFromParcel(parcel: Parcel) =
                    LOCAL(parcel.readString(), parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<LOCAL?>(size)
            }
        }
    }

    data class CURATED(val id: String, val type: String) : NewsTab() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(type)
        }

        override fun equals(other: Any?): Boolean {
            return if (other is CURATED) {
                other.id == id && other.type == type
            } else {
                return false
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CURATED> = object : Parcelable.Creator<CURATED> {
                // Both strings are asserted non-null, so a parcel holding a null id or type fails
                // here.
                override fun createFromParcel(parcel: Parcel) =
                    CURATED(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<CURATED?>(size)
            }
        }
    }

    data class OTHER(val id: String, val type: String, val isTopNews: Boolean = false) : NewsTab() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(type)
            // The Boolean is encoded as 1 or 0, and the reader treats any nonzero int as true.
            out.writeInt(if (isTopNews) 1 else 0)
        }

        override fun equals(other: Any?): Boolean {
            return if (other is OTHER) {
                other.id == id && other.type == type && other.isTopNews == isTopNews
            } else {
                return false
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OTHER> = object : Parcelable.Creator<OTHER> {
                override fun createFromParcel(parcel: Parcel) =
                    OTHER(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<OTHER?>(size)
            }
        }
    }
}
