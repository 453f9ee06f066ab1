/*
 * Wraps each playback speed from the handler in a Success outcome; an upstream error becomes a
 * single Error outcome that ends the stream.
 */
package se.sr.repo.player

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.Outcome
import se.sr.repo.playing.handlers.PlaybackSpeed
import se.sr.repo.playing.handlers.PlaybackSpeedHandler

class PlaybackSpeedUseCase(
    private val playbackSpeedHandler: PlaybackSpeedHandler
) {
    operator fun invoke(): Flowable<Outcome<PlaybackSpeed>> {
        return playbackSpeedHandler.playbackSpeed
            .map<Outcome<PlaybackSpeed>> {
                Outcome.Success(it)
            }
            .onErrorReturn {
                Outcome.Error(message = "Error getting playback speed", it)
            }
    }
}
