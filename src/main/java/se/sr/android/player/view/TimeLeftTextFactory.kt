package se.sr.android.player.view

import io.reactivex.rxjava3.functions.Function as Mapper
import io.reactivex.rxjava3.core.Flowable as Observable
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase

/**
 * Mapping the provided playable segment to produce a time left text string.
 *
 * @param observePlayerProgressUseCase for getting current play progress.
 */
internal class TimeLeftTextFactory(
    private val observePlayerProgressUseCase: ObservePlayerProgressUseCase
) : Mapper<@JvmSuppressWildcards PlayableSegment, @JvmSuppressWildcards Observable<@JvmSuppressWildcards String>> {

    /**
     * A new mapper per segment fixes the segment for the whole stream; a segment change needs a
     * new apply call.
     */
    override fun apply(segment: PlayableSegment): Observable<String> {
        return observePlayerProgressUseCase().map(TimeLeftTextMapper(segment))
    }
}
