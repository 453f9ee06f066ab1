/*
 * Zips the full segment list with the current segment into the pair that the index flow mapper
 * takes.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.BiFunction

import kotlin.Pair

import se.sr.domain.models.player.PlayableSegment

object CarouselIndexPairCombiner :
    BiFunction<List<PlayableSegment>, PlayableSegment, Pair<List<PlayableSegment>, PlayableSegment>> {
    override fun apply(allSegments: List<PlayableSegment>, currentSegment: PlayableSegment) =
        Pair(allSegments, currentSegment)
}
