/*
 * Stamps each episode with the collection reference, mutating and returning the same list instance
 * rather than a new one.
 */
package se.sr.repo.stores.timeline

import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.timeline.Reference

internal class ApplyCollectionToEpisodeFunction(private val collection: Reference) : (List<Episode>) -> List<Episode>{
    override fun invoke(list: List<Episode>) : List<Episode> {
        list.forEach {
            it.partOf = collection
        }

        return list
    }

}
