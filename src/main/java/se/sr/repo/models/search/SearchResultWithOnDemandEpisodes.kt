/*
 * Carries a page of on-demand episode search results across Parcels, writing the pagination, a
 * count and then each episode's fields, with Creator reading them back in the same order.
 */
package se.sr.repo.models.search

import android.os.Parcel
import android.os.Parcelable

import se.sr.repo.models.Pagination
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

data class SearchResultWithOnDemandEpisodes(
        val pagination: Pagination,
        val episodes: List<LegacyOnDemandEpisode>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        pagination.writeToParcel(dest, flags)
        dest.writeInt(episodes.size)
        // Episodes are written without a class header, so they must be read with
        // LegacyOnDemandEpisode.CREATOR, as createFromParcel does.
        episodes.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<SearchResultWithOnDemandEpisodes> {
        override fun createFromParcel(parcel: Parcel): SearchResultWithOnDemandEpisodes {
            val pagination = Pagination.CREATOR.createFromParcel(parcel)
            val listSize = parcel.readInt()
            // Sized from the stored count; for example, 3 gives three CREATOR reads that consume
            // each episode's bytes in turn.
            val episodes = ArrayList<LegacyOnDemandEpisode>(listSize)
            repeat(listSize) {
                episodes += LegacyOnDemandEpisode.CREATOR.createFromParcel(parcel)
            }

            return SearchResultWithOnDemandEpisodes(pagination, episodes)
        }

        override fun newArray(size: Int): Array<SearchResultWithOnDemandEpisodes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultWithOnDemandEpisodes> = Creator()
    }

}
