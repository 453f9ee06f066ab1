package se.sr.android.player.view

import c3.h_2

import g3.o_2

import kotlin.Pair

import se.sr.domain.models.player.PlayableSegment

import t4.a_2

object CarouselIndexFlowMapper :
    o_2<Pair<List<PlayableSegment>, PlayableSegment>, a_2<Int>> {
    /**
     * Looks up the current segment in the list by equality.
     */
    override fun apply(pair: Pair<List<PlayableSegment>, PlayableSegment>): a_2<Int> {
        val (allSegments, currentSegment) = pair
        val index = allSegments.indexOf(currentSegment)
        // A segment missing from the list (index -1) emits nothing instead of a negative index.
        return if (index != -1) {
            h_2.T(index)
        } else {
            h_2.C()
        }
    }
}
