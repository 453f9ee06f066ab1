/*
 * Creates PlaybackDeviceModeUseCase for Dagger from a UiModeManagerProvider, an
 * AudioDevicesProvider and a CastSessionListener. get() resolves them in that order and passes
 * them to newInstance, which calls the constructor. The constructor and create() only keep the
 * providers, so no dependency is built until an instance is requested.
 */
package se.sr.metrics.listening;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.utils.car.UiModeManagerProvider;
import se.sr.domain.repository.chromecast.CastSessionListener;

public final class PlaybackDeviceModeUseCase_Factory implements Factory<PlaybackDeviceModeUseCase> {
  private final Provider<UiModeManagerProvider> uiModeManagerProvider;

  /**
   * UiModeManagerProvider and AudioDevicesProvider both have module-backed factories in the
   * listening di package that reject null results. Values that reach this factory through those
   * factories are therefore non-null.
   */
  private final Provider<AudioDevicesProvider> audioDevicesProvider;

  private final Provider<CastSessionListener> castSessionListenerProvider;

  public PlaybackDeviceModeUseCase_Factory(Provider<UiModeManagerProvider> uiModeManagerProvider,
      Provider<AudioDevicesProvider> audioDevicesProvider,
      Provider<CastSessionListener> castSessionListenerProvider) {
    this.uiModeManagerProvider = uiModeManagerProvider;
    this.audioDevicesProvider = audioDevicesProvider;
    this.castSessionListenerProvider = castSessionListenerProvider;
  }

  @Override
  public PlaybackDeviceModeUseCase get() {
    // Each call reads the providers afresh and returns a new use case, because this factory keeps
    // no instance.
    return newInstance(uiModeManagerProvider.get(), audioDevicesProvider.get(), castSessionListenerProvider.get());
  }

  public static PlaybackDeviceModeUseCase_Factory create(
      Provider<UiModeManagerProvider> uiModeManagerProvider,
      Provider<AudioDevicesProvider> audioDevicesProvider,
      Provider<CastSessionListener> castSessionListenerProvider) {
    return new PlaybackDeviceModeUseCase_Factory(uiModeManagerProvider, audioDevicesProvider, castSessionListenerProvider);
  }

  public static PlaybackDeviceModeUseCase newInstance(UiModeManagerProvider uiModeManagerProvider,
      AudioDevicesProvider audioDevicesProvider, CastSessionListener castSessionListener) {
    return new PlaybackDeviceModeUseCase(uiModeManagerProvider, audioDevicesProvider, castSessionListener);
  }
}
