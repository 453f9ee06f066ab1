package se.sr.repo.stores.timeline

import io.reactivex.rxjava3.core.Single as t_2
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.timeline.Reference

interface TimelineDataSource {

    /**
     * Resolves a reference into the episodes it stands for.
     */
    fun get(origin: Reference) : t_2<out List<Episode>>

}
