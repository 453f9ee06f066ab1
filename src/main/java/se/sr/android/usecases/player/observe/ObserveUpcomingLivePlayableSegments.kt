/*
 * Combines today's segments with the currently playing ones and emits up to three segments that
 * follow the current one in today's list, recomputed whenever either stream emits.
 */
package se.sr.android.usecases.player.observe

import io.reactivex.rxjava3.core.Flowable

import se.sr.domain.models.player.PlayableSegment

class ObserveUpcomingLivePlayableSegments(
  private val observeTodaysPlayableSegmentsUseCase: ObserveTodaysPlayableSegmentsUseCase,
  private val observeCurrentlyPlayableSegmentUseCase: ObserveCurrentlyPlayableSegmentsUseCase,
) {
  operator fun invoke(): Flowable<List<PlayableSegment>> =
    Flowable.combineLatest(
      observeTodaysPlayableSegmentsUseCase(),
      observeCurrentlyPlayableSegmentUseCase()
    ) { todaysPlayableSegments, currentlyPlayableSegments ->
      todaysPlayableSegments to currentlyPlayableSegments
    }.map { (todaysPlayableSegments, currentlyPlayableSegments) ->
      val currentSegment = currentlyPlayableSegments.lastOrNull()
      // An empty current list gives null, which indexOf does not find, so the result is an empty
      // list.
      val currentlyPlayingIndex = todaysPlayableSegments.indexOf(currentSegment)
      if(currentlyPlayingIndex != -1 && todaysPlayableSegments.indices.contains(currentlyPlayingIndex + 1)) {
        // Caps the range at the end of the list: with 5 segments and the current one at index 3,
        // the range is 4 until 5, giving one segment.
        val indicesOfUpcomingSegments = currentlyPlayingIndex + 1 until (currentlyPlayingIndex + 1 + NUM_UPCOMING_SEGMENTS).coerceAtMost(todaysPlayableSegments.size)
        todaysPlayableSegments.subList(indicesOfUpcomingSegments.first, indicesOfUpcomingSegments.last + 1)
      } else emptyList()
    }

  companion object {
    private const val NUM_UPCOMING_SEGMENTS = 3
  }
}
