/*
 * Holds the related articles as an Articles value, which defaults to a freshly constructed
 * Articles, and makes it Parcelable.
 */
package se.sr.repo.api.models

import android.os.Parcel
import android.os.Parcelable

data class Relation(
    val relatedArticles: Articles = Articles()
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the Articles data goes into the parcel, so createFromParcel rebuilds the Relation
        // by letting Articles.CREATOR read it back.
        relatedArticles.writeToParcel(out, flags);
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Relation> = object : Parcelable.Creator<Relation> {
            override fun createFromParcel(parcel: Parcel): Relation {
                return Relation(
                    Articles.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Relation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
