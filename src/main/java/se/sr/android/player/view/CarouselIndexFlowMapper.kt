/*
 * Emits the current segment's position within the full segment list as a one-item stream.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.functions.Function

import kotlin.Pair

import se.sr.domain.models.player.PlayableSegment

import org.reactivestreams.Publisher

object CarouselIndexFlowMapper :
    Function<Pair<List<PlayableSegment>, PlayableSegment>, Publisher<Int>> {
    override fun apply(pair: Pair<List<PlayableSegment>, PlayableSegment>): Publisher<Int> {
        val (allSegments, currentSegment) = pair
        // indexOf matches by equals and gives the first hit, or -1 if there is none.
        val index = allSegments.indexOf(currentSegment)
        return if (index != -1) {
            Flowable.just(index)
        } else {
            // An absent segment emits nothing instead of -1.
            Flowable.empty()
        }
    }
}
