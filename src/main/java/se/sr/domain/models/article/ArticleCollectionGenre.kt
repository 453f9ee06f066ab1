/*
 * Carries a genre's id, title and type, serializable with kotlinx.serialization and written to an
 * Android Parcel by hand. writeToParcel and CREATOR must use the same field order: the int, then
 * both strings.
 */
package se.sr.domain.models.article

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ArticleCollectionGenre(val id: Int, val title: String, val type: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val SPORT_TYPE = "sports"
        const val LOCAL_TYPE = "local"

        @JvmField
        val CREATOR: Parcelable.Creator<ArticleCollectionGenre> = object : Parcelable.Creator<ArticleCollectionGenre> {

            override fun createFromParcel(parcel: Parcel): ArticleCollectionGenre {
                // Reads id, title, type in write order; !! throws if a string came back null.
                return ArticleCollectionGenre(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ArticleCollectionGenre?> {
                return arrayOfNulls(size)
            }
        }
    }
}
