/*
 * Wires a HeliosOnDemandTracker for Dagger from eight dependencies held as Providers: observers of
 * the current playlist item, player progress, player state and the current playlist, a casting
 * observer, settings, the HeliosService and a coroutine scope. Compared with the live tracker it
 * adds ObserveCurrentPlaylistUseCase and leaves out playback speed, UI mode, saved P4 channel id
 * and AudioManager. Providers are resolved only in get(), which forwards the instances to
 * newInstance.
 */
package se.sr.metrics.helios;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.domain.usecases.chromcast.ObserveIsCastingUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.repor2.services.HeliosService;

public final class HeliosOnDemandTracker_Factory implements Factory<HeliosOnDemandTracker> {
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  /**
   * Its type, ObserveCurrentPlaylistUseCase, has no counterpart among the live tracker's
   * dependencies.
   */
  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final Provider<ObserveIsCastingUseCase> observeIsCastingUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * HeliosService is taken by both Helios tracker factories; whether the two trackers receive the
   * same object depends on its binding.
   */
  private final Provider<HeliosService> heliosServiceProvider;

  /**
   * Declared last here, unlike the live factory where the scope comes seventh; get(), create and
   * newInstance all keep this last position.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public HeliosOnDemandTracker_Factory(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObserveIsCastingUseCase> observeIsCastingUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<HeliosService> heliosServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.observeIsCastingUseCaseProvider = observeIsCastingUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.heliosServiceProvider = heliosServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public HeliosOnDemandTracker get() {
    // Resolves the eight providers left to right; an exception from any of them stops the
    // remaining ones from being called and leaves no tracker built.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), observePlayerStateUseCaseProvider.get(), observeCurrentPlaylistUseCaseProvider.get(), observeIsCastingUseCaseProvider.get(), settingsRepositoryProvider.get(), heliosServiceProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Stores the same eight providers the constructor takes, in the same order, without resolving
   * any.
   */
  public static HeliosOnDemandTracker_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObserveIsCastingUseCase> observeIsCastingUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<HeliosService> heliosServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new HeliosOnDemandTracker_Factory(observeCurrentPlaylistItemUseCaseProvider, observePlayerProgressUseCaseProvider, observePlayerStateUseCaseProvider, observeCurrentPlaylistUseCaseProvider, observeIsCastingUseCaseProvider, settingsRepositoryProvider, heliosServiceProvider, coroutineScopeProvider);
  }

  public static HeliosOnDemandTracker newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObserveIsCastingUseCase observeIsCastingUseCase, SettingsRepository settingsRepository,
      HeliosService heliosService, CoroutineScope coroutineScope) {
    // Every call of get() ends here, so each one yields a separate HeliosOnDemandTracker even when
    // the providers return shared dependencies.
    return new HeliosOnDemandTracker(observeCurrentPlaylistItemUseCase, observePlayerProgressUseCase, observePlayerStateUseCase, observeCurrentPlaylistUseCase, observeIsCastingUseCase, settingsRepository, heliosService, coroutineScope);
  }
}
