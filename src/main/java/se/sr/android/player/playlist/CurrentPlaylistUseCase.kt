/*
 * Derives two playlist views from the shared timeline state stream: the index of the active item,
 * and the content ids with the playlist title. Both methods map only success outcomes through
 * mapFromSuccess over one Flowable, so they follow the same timeline.
 */
package se.sr.android.player.playlist

import io.reactivex.rxjava3.core.Flowable
import se.sr.core.Modules
import se.sr.core.utils.Outcome
import se.sr.core.utils.mapFromSuccess
import se.sr.player.models.ContentId
import se.sr.player.models.asContentIdOrNull
import se.sr.repo.models.timeline.TimelineState
import se.sr.repo.stores.timeline.ITimelineModule

class CurrentPlaylistUseCase {

    /**
     * Looked up from Modules once, when the use case is constructed, and shared by both methods.
     */
    private val timelineSource: Flowable<Outcome<TimelineState>> =
        Modules.require<ITimelineModule>().timelineState

    fun getCurrentlyPlayingItem(): Flowable<Outcome<Int>> {
        return timelineSource
            .mapFromSuccess { timelineState ->
                timelineState.activeIndex
            }
            .onErrorReturn { throwable ->
                Outcome.Error("Failed to get currently playing item", throwable)
            }
    }

    fun getCurrentlyPlayingItems(): Flowable<Outcome<PlayListContentIdsAndTitle>> {
        return timelineSource
            .mapFromSuccess { timelineState ->
                val contentIds: List<ContentId> = timelineState.timeline
                    .audioSources.mapNotNull { it.metaData?.contentId?.asContentIdOrNull() }
                PlayListContentIdsAndTitle(contentIds, timelineState.timeline.title)
            }
    }
}
