/*
 * Supplies an IAlarmPlayManager by passing an observe-player-state use case, a play-playlist use
 * case and an AudioManager to the module's providesAlarmPlayManager method. get takes one value
 * from each of the three providers and routes them through the static providesAlarmPlayManager,
 * which also rejects a null result. create builds the factory exactly as the public constructor
 * does.
 */
package se.sr.android.alarm.triggered.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.media.AudioManager;

import se.sr.android.alarm.triggered.IAlarmPlayManager;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;

public final class AlarmTriggeredModule_ProvidesAlarmPlayManagerFactory implements Factory<IAlarmPlayManager> {
  private final AlarmTriggeredModule module;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<AudioManager> audioManagerProvider;

  public AlarmTriggeredModule_ProvidesAlarmPlayManagerFactory(AlarmTriggeredModule module,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.module = module;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public IAlarmPlayManager get() {
    // Every call asks each provider again and builds a new manager, so whether these collaborators
    // are shared depends on how the providers are scoped, not on this factory.
    return providesAlarmPlayManager(module, observePlayerStateUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), audioManagerProvider.get());
  }

  public static AlarmTriggeredModule_ProvidesAlarmPlayManagerFactory create(
      AlarmTriggeredModule module,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new AlarmTriggeredModule_ProvidesAlarmPlayManagerFactory(module, observePlayerStateUseCaseProvider, playPlaylistUseCaseProvider, audioManagerProvider);
  }

  public static IAlarmPlayManager providesAlarmPlayManager(AlarmTriggeredModule instance,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      PlayPlaylistUseCase playPlaylistUseCase, AudioManager audioManager) {
    // checkNotNullFromProvides throws if the module method returns null, so a null manager fails
    // here at provision time rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesAlarmPlayManager(observePlayerStateUseCase, playPlaylistUseCase, audioManager));
  }
}
