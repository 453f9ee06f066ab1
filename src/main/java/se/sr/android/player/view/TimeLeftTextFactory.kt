package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Flowable
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase

/**
 * Mapping the provided playable segment to produce a time left text string.
 *
 * @param observePlayerProgressUseCase for getting current play progress.
 */
internal class TimeLeftTextFactory(
    private val observePlayerProgressUseCase: ObservePlayerProgressUseCase
) : Function<@JvmSuppressWildcards PlayableSegment, @JvmSuppressWildcards Flowable<@JvmSuppressWildcards String>> {

    /**
     * A new mapper per segment fixes the segment for the whole stream; a segment change needs a
     * new apply call.
     */
    override fun apply(segment: PlayableSegment): Flowable<String> {
        return observePlayerProgressUseCase().map(TimeLeftTextMapper(segment))
    }
}
