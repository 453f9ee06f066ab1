package se.sr.android.player.view

import io.reactivex.rxjava3.core.Flowable as h_2

import io.reactivex.rxjava3.functions.Function as o_2

import kotlin.Pair

import se.sr.domain.models.player.PlayableSegment

import org.reactivestreams.Publisher as a_2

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
            h_2.just(index)
        } else {
            h_2.empty()
        }
    }
}
