/*
 * Maps each current-speed outcome onto the full fixed list of speeds, marking the option equal to
 * the current speed as selected. A non-success outcome leaves every option unselected.
 */
package se.sr.android.player.usecases

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.takeIfSuccess
import se.sr.repo.playing.handlers.PlaybackSpeedHandler
import se.sr.repo.player.PlaybackSpeedUseCase

class PlaybackSpeedOptionsUseCase(
    private val playbackSpeedUseCase: PlaybackSpeedUseCase
) {
     operator fun invoke(): Flowable<List<SpeedOption>> =
        playbackSpeedUseCase().map { currentSpeedOutcome ->
            val currentSpeed = currentSpeedOutcome.takeIfSuccess()?.result
            PlaybackSpeedHandler.playbackSpeedList
                .map { speed ->
                    SpeedOption(speed == currentSpeed, speed)
                }
        }
}
