/*
 * Pairs carousel content with an index to build the card indicator's count and index.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.BiFunction

import se.sr.android.views.ActiveCardIndicator

object ActiveCardCountAndIndexCombiner :
    BiFunction<PlayerViewModel.CarouselAndIndex, Int, ActiveCardIndicator.CountAndIndex> {
    /**
     * The count is the carousel's item count, and the index passes through without any check
     * against it.
     */
    override fun apply(content: PlayerViewModel.CarouselAndIndex, index: Int) =
        ActiveCardIndicator.CountAndIndex(content.items.size, index)
}
