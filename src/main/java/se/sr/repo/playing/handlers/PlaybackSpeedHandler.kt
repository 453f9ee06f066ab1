package se.sr.repo.playing.handlers

import android.util.Log

import io.reactivex.rxjava3.processors.BehaviorProcessor

import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import se.sr.core.settings.SettingsRepository
import se.sr.core.utils.IBuildConfigProvider
import se.sr.player.models.ContentId
import se.sr.player.models.asContentIdOrNull
import se.sr.repo.player.PlaylistPlayer

internal class PlaybackSpeedHandler(
    private val playlistPlayer: PlaylistPlayer,
    private val settingsRepository: SettingsRepository,
    buildConfigProvider: IBuildConfigProvider
) {
    companion object {
        internal val TAG = PlaybackSpeedHandler::class.java.simpleName

        val playbackSpeedList = listOf(
            PlaybackSpeed(displayText = "0.5x", speed = 0.5f),
            PlaybackSpeed(displayText = "0.75x", speed = 0.75f),
            PlaybackSpeed(displayText = "0.9x", speed = 0.9f),
            PlaybackSpeed(displayText = "1.0x", speed = 1.0f),
            PlaybackSpeed(displayText = "1.1x", speed = 1.1f),
            PlaybackSpeed(displayText = "1.25x", speed = 1.25f),
            PlaybackSpeed(displayText = "1.5x", speed = 1.5f),
            PlaybackSpeed(displayText = "1.75x", speed = 1.75f),
            PlaybackSpeed(displayText = "2.0x", speed = 2.0f)
        )
    }

    /**
     * Starts from the stored setting; replays the current speed to new subscribers of
     * getPlaybackSpeed.
     */
    private var _playbackSpeed = BehaviorProcessor.createDefault(setInitialPlaybackSpeed())
    private var disposable: Disposable? = null
    // Emits true only when the last 10 one-second samples were all at the live edge of continuous content
    private val shouldPlaybackSpeedBeDefaultSpeed = playlistPlayer.currentPlaybackProgressFlow
        .map { it.atLiveEdge && it.contentId.asContentIdOrNull() is ContentId.ContinuousContentId }
        .sample(1, TimeUnit.SECONDS)
        .onBackpressureLatest()
        .buffer(10)
        .map { it.all { shouldBeDefaultSpeed -> shouldBeDefaultSpeed } }
        .distinctUntilChanged()

    init {
        // Automotive builds never force the default speed and keep the chosen speed even at the
        // live edge.
        if (!buildConfigProvider.isAutomotive()) {
            disposable = shouldPlaybackSpeedBeDefaultSpeed
                .subscribe(
                    { shouldPlayDefaultSpeed ->
                        if (shouldPlayDefaultSpeed) {
                            // Sets 1x on the player only, leaving the stored setting and
                            // _playbackSpeed untouched so the user's choice returns later.
                            playlistPlayer.setPlaybackSpeed(1f)
                            return@subscribe
                        }
                        // Leaving the live edge re-applies the remembered speed, which also
                        // rewrites the same value to settings.
                        _playbackSpeed.value?.let { updatePlaybackSpeed(it) }
                    },
                    { Log.e(TAG, it.message, it) }
                )
        }
    }

    private fun setInitialPlaybackSpeed(): PlaybackSpeed {
        val current = settingsRepository.getString(
            "settings_playback_speed",
            "speed_rate",
            "1.0x"
        )
        // component1 throws if the stored text matches no entry, e.g. a label removed from
        // playbackSpeedList.
        return playbackSpeedList
            .filter { playbackSpeed ->
                playbackSpeed.displayText == current
            }
            .component1()
    }

    fun getPlaybackSpeed(): Flowable<PlaybackSpeed> = _playbackSpeed

    /**
     * Persists first, then applies to the player, then notifies observers.
     */
    fun updatePlaybackSpeed(playbackSpeed: PlaybackSpeed) {
        settingsRepository.setString("settings_playback_speed", "speed_rate", playbackSpeed.displayText)
        playlistPlayer.setPlaybackSpeed(playbackSpeed.speed)
        _playbackSpeed.onNext(playbackSpeed)
    }
}
