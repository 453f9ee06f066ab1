/*
 * Hands callers the audio observable's event stream unchanged, as a Flowable of audio events.
 */
package se.sr.repo.player

import io.reactivex.rxjava3.core.Flowable
import se.sr.repo.player.AudioEvent
import se.sr.repo.player.AudioObservable

class ObservePlayerInteractionUseCase(
    private val audioObservable: AudioObservable,
) {
    operator fun invoke(): Flowable<AudioEvent> = audioObservable.audioEmitter
}
