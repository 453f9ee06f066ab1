/*
 * Pairs a category id with its name, exposes both through the ICategory and IPartialModel
 * interfaces, and can be written to and rebuilt from a Parcel.
 */
package se.sr.repo.models.categories

import android.os.Parcel
import android.os.Parcelable

import se.sr.repo.stores.ICategory
import se.sr.repo.stores.IPartialModel

data class Category(override val id: Int, override val name: String) :
        IPartialModel, ICategory, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Written as id then name, the order createFromParcel reads; name is non-null, so the !!
        // on readString holds for parcels written here.
        writeInt(id); writeString(name)
    }

    override fun toString() = "Category( $id, $name )"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel) = Category(parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
        val EMPTY = Category(0, "")
        val NEWS_CATEGORY = Category(68, "Nyheter")
    }
}
