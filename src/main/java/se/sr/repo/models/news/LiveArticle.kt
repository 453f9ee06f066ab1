/*
 * Holds a live news article together with its episode and moves it through a Parcel. writeToParcel
 * and the parcel constructor use one fixed field order, and the companion object acts as the
 * CREATOR that Android calls to rebuild the article.
 */
package se.sr.repo.models.news

import android.os.Parcel
import android.os.Parcelable

data class LiveArticle(val id: Int, val htmlUrl: String, val liveMode: String, val title: String, val theme: String,  val image: Image, val description: String, val publisher: String, val episode: LiveEpisode) :
    Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; a null string or parcelable
     * makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(Image::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(LiveEpisode::class.java.classLoader)!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(htmlUrl)
        parcel.writeString(liveMode)
        parcel.writeString(title)
        parcel.writeString(theme)
        parcel.writeParcelable(image, flags)
        parcel.writeString(description)
        parcel.writeString(publisher)
        parcel.writeParcelable(episode, flags)
    }

    /**
     * liveMode is matched exactly against "XL" and "L"; any other value makes both checks false.
     */
    fun isExtraLarge() : Boolean = liveMode == EXTRA_LARGE
    fun isLarge() : Boolean = liveMode == LARGE

    companion object CREATOR : Parcelable.Creator<LiveArticle> {
        const val LARGE = "L"
        const val EXTRA_LARGE = "XL"
        override fun createFromParcel(parcel: Parcel): LiveArticle {
            return LiveArticle(parcel)
        }

        override fun newArray(size: Int): Array<LiveArticle?> {
            return arrayOfNulls(size)
        }
    }
}
