/*
 * Constructs AlarmPlayManager from a use case that observes player state, a use case that plays a
 * playlist, and an AudioManager. get() resolves each dependency from its provider at call time and
 * passes them to newInstance, which calls the constructor. create builds the factory from the
 * three providers.
 */
package se.sr.android.alarm.triggered;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.media.AudioManager;

import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;

public final class AlarmPlayManager_Factory implements Factory<AlarmPlayManager> {
  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<AudioManager> audioManagerProvider;

  public AlarmPlayManager_Factory(
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AlarmPlayManager get() {
    // A new AlarmPlayManager is built on every call. The factory holds only providers, so any
    // sharing of a single instance has to be arranged by whatever wraps it.
    return newInstance(observePlayerStateUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), audioManagerProvider.get());
  }

  public static AlarmPlayManager_Factory create(
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new AlarmPlayManager_Factory(observePlayerStateUseCaseProvider, playPlaylistUseCaseProvider, audioManagerProvider);
  }

  public static AlarmPlayManager newInstance(ObservePlayerStateUseCase observePlayerStateUseCase,
      PlayPlaylistUseCase playPlaylistUseCase, AudioManager audioManager) {
    // Unlike the module-backed factories, this needs no null check, because a constructor cannot
    // return null.
    return new AlarmPlayManager(observePlayerStateUseCase, playPlaylistUseCase, audioManager);
  }
}
