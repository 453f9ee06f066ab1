/*
 * Combines today's segments with the currently playable ones and emits up to three segments that
 * follow the last currently playable one. combineLatest recomputes whenever either stream emits,
 * but only once both have emitted.
 */
package se.sr.domain.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable
import kotlin.ranges.coerceAtMost
import se.sr.domain.models.player.PlayableSegment

class ObserveUpcomingLivePlayableSegments(
    private val observeTodaysPlayableSegmentsUseCase: ObserveTodaysPlayableSegmentsUseCase,
    private val observeCurrentlyPlayableSegmentUseCase: ObserveCurrentlyPlayableSegmentsUseCase,
) {

    companion object {
        private const val NUM_UPCOMING_SEGMENTS = 3
    }

    operator fun invoke(): Flowable<List<PlayableSegment>> {
        return Flowable.combineLatest(
            observeTodaysPlayableSegmentsUseCase(),
            observeCurrentlyPlayableSegmentUseCase(),
        ) { allSegments, currentlyPlayableSegments ->
            Pair(allSegments, currentlyPlayableSegments)
        }.map { (allSegments, currentlyPlayableSegments: List<PlayableSegment>) ->
            val indexOfCurrentPlayed = allSegments.indexOf(currentlyPlayableSegments.lastOrNull())

            // indexOf compares by equality; an empty current list gives null, which yields -1, as
            // does a segment not in today's list. In both cases the result is empty, as it is when
            // the current segment is the last one.
            if (indexOfCurrentPlayed != -1 && allSegments.indices.contains(indexOfCurrentPlayed + 1)) {
                // The end index is capped at the list size: with five segments and the current one
                // at index 2, the sublist runs from 3 to min(6, 5), giving two segments.
                allSegments.subList(
                    fromIndex = indexOfCurrentPlayed + 1,
                    toIndex = (indexOfCurrentPlayed + 1 + NUM_UPCOMING_SEGMENTS)
                        .coerceAtMost(
                            maximumValue = allSegments.size
                        ),
                )
            } else {
                emptyList()
            }
        }
    }
}
