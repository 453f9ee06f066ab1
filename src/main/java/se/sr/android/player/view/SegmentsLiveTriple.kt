package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function3
import se.sr.domain.models.player.PlayableSegment

/**
 * Function3 instance
 *
 * Left - All Playable segments
 * Middle - Current playable segment
 * Right - is live?
 */
internal object SegmentsLiveTriple : Function3<List<PlayableSegment>,
        PlayableSegment,
        Boolean,
        Triple<List<PlayableSegment>, PlayableSegment, Boolean>> {
    /**
     * Just bundles the three inputs so a single Function can inspect them together.
     */
    override fun apply(
        allSegments: List<PlayableSegment>,
        currentSegment: PlayableSegment,
        isLive: Boolean
    ): Triple<List<PlayableSegment>, PlayableSegment, Boolean> {
        // The order matters: LiveIndicatorCheck reads all segments first, current second, the flag
        // third.
        return Triple(allSegments, currentSegment, isLive)
    }
}
