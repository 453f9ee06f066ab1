/*
 * Builds the alarm playback manager from player-state observation, playlist playback and the
 * system audio manager, and exposes it only through its interface type.
 */
package se.sr.android.alarm.triggered.di

import android.media.AudioManager

import se.sr.android.alarm.triggered.AlarmPlayManager
import se.sr.android.alarm.triggered.IAlarmPlayManager
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase

class AlarmTriggeredModule {

    fun providesAlarmPlayManager(
        observePlayerStateUseCase: ObservePlayerStateUseCase,
        playPlaylistUseCase: PlayPlaylistUseCase,
        audioManager: AudioManager
    ): IAlarmPlayManager {
        // Each argument goes straight to the AlarmPlayManager constructor in the order it is
        // received.
        return AlarmPlayManager(observePlayerStateUseCase, playPlaylistUseCase, audioManager)
    }

}
