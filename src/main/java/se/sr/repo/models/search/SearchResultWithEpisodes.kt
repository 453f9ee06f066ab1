/*
 * Carries a page of legacy episode search results across Parcels: writeToParcel emits the
 * pagination, then the count, then each episode, and Creator reads them back in that same order.
 */
package se.sr.repo.models.search

import android.os.Parcel
import android.os.Parcelable

import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.LegacyEpisode

data class SearchResultWithEpisodes(
        val pagination: Pagination,
        val episodes: List<LegacyEpisode>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        pagination.writeToParcel(dest, flags)
        dest.writeInt(episodes.size)
        // writeParcelable also records each item's class, which readParcelable needs, together
        // with the given class loader, to rebuild it.
        episodes.forEach { dest.writeParcelable(it, flags) }
    }

    class Creator : Parcelable.Creator<SearchResultWithEpisodes> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SearchResultWithEpisodes {
            val pagination = Pagination.CREATOR.createFromParcel(parcel)
            // The count written before the episodes fixes how many reads follow; with zero, no
            // episode is read.
            val listSize = parcel.readInt()
            val episodes = ArrayList<LegacyEpisode?>(listSize)
            repeat(listSize) {
                episodes.add(parcel.readParcelable<LegacyEpisode>(SearchResultWithEpisodes::class.java.classLoader))
            }

            return SearchResultWithEpisodes(pagination, episodes as List<LegacyEpisode>)
        }

        override fun newArray(size: Int): Array<SearchResultWithEpisodes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultWithEpisodes> = Creator()
    }

}
