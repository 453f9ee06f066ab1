/*
 * Pass-through step that runs an AddEpisodeTask for each on-demand episode, passing its preferred
 * sound id, then returns the same list it received.
 */
package se.sr.repo.stores.timeline

import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.tasks.AddEpisodeTask

internal object SaveListeningRecordsFunction : (List<Episode>)->List<Episode>{
    override fun invoke(episodes: List<Episode>): List<Episode> {
        episodes
            .filterIsInstance<OnDemandEpisode>()
            .forEach { episode ->  AddEpisodeTask(episode, episode.preferredSound.id, null).execute() }

        return episodes
    }
}
