/*
 * Forwards a requested playback speed to the playback speed handler, with no checks or conversion.
 */
package se.sr.android.player.usecases

import se.sr.repo.playing.handlers.PlaybackSpeed
import se.sr.repo.playing.handlers.PlaybackSpeedHandler

class UpdatePlaybackSpeedUseCase(
    private val playbackSpeedHandler: PlaybackSpeedHandler
) {
    operator fun invoke(speed: PlaybackSpeed) {
        playbackSpeedHandler.updatePlaybackSpeed(speed)
    }
}
