/*
 * Pairs a tab title with its NewsTab for parceling, writing the title and then the nested tab, and
 * reading them back in that order.
 */
package se.sr.repo.models.news

import android.os.Parcel
import android.os.Parcelable

data class NewsTabConfig(val title: String, val newsTab: NewsTab) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeParcelable(newsTab, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsTabConfig> =
            object : Parcelable.Creator<NewsTabConfig> {
                // This class's class loader is passed so the concrete NewsTab subclass can be
                // resolved, and a null title or tab fails the !! checks.
                override fun createFromParcel(parcel: Parcel) =
                    NewsTabConfig(
                        parcel.readString()!!,
                        parcel.readParcelable(NewsTabConfig::class.java.classLoader)!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<NewsTabConfig?>(size)
            }
    }
}
