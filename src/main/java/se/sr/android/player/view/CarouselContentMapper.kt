/*
 * Pairs each incoming current segment with the fixed list of all segments given at construction,
 * so later steps can locate it.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function

import kotlin.Pair

import se.sr.domain.models.player.PlayableSegment

class CarouselContentMapper(private val allSegments: List<PlayableSegment>) :
    Function<PlayableSegment, Pair<List<PlayableSegment>, PlayableSegment>> {
    override fun apply(currentSegment: PlayableSegment) = Pair(allSegments, currentSegment)
}
