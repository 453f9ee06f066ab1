/*
 * Wraps an on-demand episode in a one-item list; if the collection has a selected sound id, it is
 * first set as the episode's preferred metadata.
 */
package se.sr.repo.stores.timeline

import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.timeline.Reference

internal class FromOnDemandSourceFunction(private val collection: Reference.CollectionOfOne) : (OnDemandEpisode)->List<Episode>{
    override fun invoke(episode: OnDemandEpisode): List<Episode> {
        collection.selectedSoundId?.toInt()?.also { episode.preferredMetaData = it }
        return listOf(episode)
    }
}
