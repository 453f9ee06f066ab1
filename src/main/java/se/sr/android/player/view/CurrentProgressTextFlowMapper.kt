/*
 * For a segment, builds a stream of progress text by mapping each progress update from the observe
 * use case through a formatter bound to that segment.
 */
package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function

import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase

import org.reactivestreams.Publisher

class CurrentProgressTextFlowMapper(private val observePlayerProgressUseCase: ObservePlayerProgressUseCase) :
    Function<PlayableSegment, Publisher<String>> {
    override fun apply(segment: PlayableSegment) =
        observePlayerProgressUseCase().map(ProgressTextMapper(segment))
}
