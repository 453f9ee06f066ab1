/*
 * Turns the timeline module's state stream into a stream of its title; a successful state whose
 * title is null becomes an Error, and errors pass through unchanged.
 */
package se.sr.repo.player

import io.reactivex.Flowable
import se.sr.core.Modules
import se.sr.core.utils.Outcome
import se.sr.repo.models.timeline.title
import se.sr.repo.stores.timeline.ITimelineModule

class PlayListTitleUseCase {

    fun get(): Flowable<Outcome<String>> =
        Modules.require<ITimelineModule>().timelineState
            .map<Outcome<String>> { result ->
                when (result) {
                    is Outcome.Success -> result.result.title?.let { Outcome.Success(it) }
                        ?: Outcome.Error("Title is empty", null)
                    is Outcome.Error -> result
                }
            }
}
