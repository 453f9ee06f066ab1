/*
 * Splits audio-source and episode pairs into two parallel lists in the same order, then builds a
 * Timeline with the given title.
 */
package se.sr.repo.stores.timeline

import se.sr.repo.models.timeline.Timeline
import se.sr.repo.stores.timeline.TimelineModule.AudioSourceWithEpisode

internal class MapToTimelineFunction(private val title: String) : (List<AudioSourceWithEpisode>) -> Timeline{
    override fun invoke(list: List<AudioSourceWithEpisode>): Timeline {
        val audioSources = list.map{ it.audioSource }
        val episodes = list.map{ it.episode }
        return Timeline(audioSources, title, episodes)
    }
}
