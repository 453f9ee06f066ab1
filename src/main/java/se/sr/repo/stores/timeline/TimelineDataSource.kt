/*
 * Contract that resolves a timeline reference into its episodes asynchronously as a Single.
 */
package se.sr.repo.stores.timeline

import io.reactivex.rxjava3.core.Single
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.timeline.Reference

interface TimelineDataSource {

    fun get(origin: Reference) : Single<out List<Episode>>

}
