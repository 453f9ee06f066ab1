/*
 * Combines the current playback speed with whether playback is at the live edge. It reports Auto
 * at the live edge and the real speed otherwise, each wrapped in an Outcome.
 */
package se.sr.repo.player

import io.reactivex.rxjava3.core.Flowable
import se.sr.android.Outcome
import se.sr.repo.playing.handlers.PlaybackSpeed
import se.sr.repo.playing.handlers.PlaybackSpeedHandler

class PlaybackSpeedStateUseCase(
    player: PlaylistPlayer,
    playbackSpeedHandler: PlaybackSpeedHandler
) {
    sealed class PlaybackSpeedState {
        data class Speed(val playbackSpeed: PlaybackSpeed) : PlaybackSpeedState()
        object Auto : PlaybackSpeedState()
    }

    private val realSpeedSource = playbackSpeedHandler.playbackSpeed
    private val atLiveEdgeSource = player.currentPlaybackProgressFlow.map { it.atLiveEdge }

    operator fun invoke(): Flowable<Outcome<PlaybackSpeedState>> {
        // combineLatest emits nothing until both sources have emitted once, then re-emits whenever
        // either changes.
        return Flowable.combineLatest(
            realSpeedSource,
            atLiveEdgeSource
        ) { speed: PlaybackSpeed, atLiveEdge: Boolean ->
            if (atLiveEdge) {
                PlaybackSpeedState.Auto
            } else {
                PlaybackSpeedState.Speed(speed)
            }
        }
            .map<Outcome<PlaybackSpeedState>> {
                Outcome.Success(it)
            }
            .onErrorReturn {
                Outcome.Error(message = "Error getting playback speed", it)
            }
    }
}
