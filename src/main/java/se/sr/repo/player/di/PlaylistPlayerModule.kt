/*
 * Provides factory functions that assemble the playback stack: an AudioObservable, and a
 * PlaylistPlayer wrapping a new SRPlayer set up from Settings and the app user agent. The player's
 * coroutine scope uses a SupervisorJob, so one failing child coroutine does not cancel the others.
 * The interface factories return the given player itself, so all users of those interfaces share
 * one instance.
 */
package se.sr.repo.player.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

import android.content.Context

import se.sr.core.Settings
import se.sr.core.utils.IBuildConfigProvider
import se.sr.core.utils.userAgent
import se.sr.domain.repository.player.ObservablePlayer
import se.sr.domain.repository.player.ObservablePlaylistPlayer
import se.sr.domain.usecases.episode.GetEpisodeLastPlayedPositionUseCase
import se.sr.repo.player.AudioObservable
import se.sr.player.QualityUseCase
import se.sr.player.SRPlayer
import se.sr.repo.player.PlaylistPlayer

class PlaylistPlayerModule {

    /**
     * Returns a new instance on every call; the player only sees the one passed to createPlayer.
     */
    fun createPlayerObservable(): AudioObservable = AudioObservable()

    /**
     * The SRPlayer gets the app user agent plus the literal arguments 15000L and 15; CoroutineScope,
     * SupervisorJob and Dispatchers.Default build the last argument passed to PlaylistPlayer.
     */
    fun createPlayer(
        context: Context,
        buildConfigProvider: IBuildConfigProvider,
        audioObservable: AudioObservable,
        getEpisodeLastPlayedPositionUseCase: GetEpisodeLastPlayedPositionUseCase,
        qualityUseCase: QualityUseCase
    ): PlaylistPlayer =
        PlaylistPlayer(
            srPlayer = SRPlayer(
                context,
                buildConfigProvider.userAgent,
                Settings.DEFAULT_SEEK_JUMP_TIME,
                Settings.MAX_LIVE_AUDIO_PAUSE_IN_MINUTES
            ),
            qualityUseCase = qualityUseCase,
            audioObservable = audioObservable,
            getEpisodeLastPlayedPositionUseCase = getEpisodeLastPlayedPositionUseCase,
            coroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.Default))
        )

    /**
     * No wrapping or copying: the PlaylistPlayer is returned as its ObservablePlayer view.
     */
    fun createObservablePlayer(player: PlaylistPlayer): ObservablePlayer = player

    fun createObservablePlaylistPlayer(player: PlaylistPlayer): ObservablePlaylistPlayer = player

}
