/*
 * Wires a HeliosLiveTracker for Dagger from eleven dependencies: observers of the current playlist
 * item, player progress and player state, a playback speed use case, a casting observer, settings,
 * a coroutine scope, a UiModeManagerProvider, the HeliosService, a saved P4 channel id use case
 * and the Android AudioManager. Each dependency sits in its own Provider field, set by the
 * constructor or create and left unresolved until get(). get() then resolves all eleven and passes
 * them to newInstance, the only place that calls the tracker constructor.
 */
package se.sr.metrics.helios;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import android.media.AudioManager;

import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.car.UiModeManagerProvider;
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase;
import se.sr.domain.usecases.chromcast.ObserveIsCastingUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.repo.player.PlaybackSpeedUseCase;
import se.sr.repor2.services.HeliosService;

public final class HeliosLiveTracker_Factory implements Factory<HeliosLiveTracker> {
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  /**
   * The field keeps a get-prefixed name although its type is PlaybackSpeedUseCase; the type, not
   * the name, decides what Dagger injects.
   */
  private final Provider<PlaybackSpeedUseCase> getPlaybackSpeedUseCaseProvider;

  private final Provider<ObserveIsCastingUseCase> observeIsCastingUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * The scope is handed to the tracker as a plain value; this factory neither starts nor cancels
   * anything in it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * A javax Provider whose element type is itself named UiModeManagerProvider; in newInstance the
   * same name refers to the resolved UiModeManagerProvider object, not to this wrapper.
   */
  private final Provider<UiModeManagerProvider> uiModeManagerProvider;

  private final Provider<HeliosService> heliosServiceProvider;

  private final Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider;

  /**
   * AudioManager is an Android platform type, so it reaches this factory only through whatever
   * binding supplies it to the graph.
   */
  private final Provider<AudioManager> audioManagerProvider;

  public HeliosLiveTracker_Factory(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<PlaybackSpeedUseCase> getPlaybackSpeedUseCaseProvider,
      Provider<ObserveIsCastingUseCase> observeIsCastingUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UiModeManagerProvider> uiModeManagerProvider,
      Provider<HeliosService> heliosServiceProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.getPlaybackSpeedUseCaseProvider = getPlaybackSpeedUseCaseProvider;
    this.observeIsCastingUseCaseProvider = observeIsCastingUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.uiModeManagerProvider = uiModeManagerProvider;
    this.heliosServiceProvider = heliosServiceProvider;
    this.getSavedP4ChannelIdUseCaseProvider = getSavedP4ChannelIdUseCaseProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public HeliosLiveTracker get() {
    // The eleven providers are resolved strictly left to right in field order; the coroutine scope
    // is the seventh argument here, whereas HeliosOnDemandTracker_Factory passes its scope last,
    // so argument lists cannot be copied between the two factories.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), observePlayerStateUseCaseProvider.get(), getPlaybackSpeedUseCaseProvider.get(), observeIsCastingUseCaseProvider.get(), settingsRepositoryProvider.get(), coroutineScopeProvider.get(), uiModeManagerProvider.get(), heliosServiceProvider.get(), getSavedP4ChannelIdUseCaseProvider.get(), audioManagerProvider.get());
  }

  /**
   * Returns a factory identical to one made with the constructor; no provider is resolved here.
   */
  public static HeliosLiveTracker_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<PlaybackSpeedUseCase> getPlaybackSpeedUseCaseProvider,
      Provider<ObserveIsCastingUseCase> observeIsCastingUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UiModeManagerProvider> uiModeManagerProvider,
      Provider<HeliosService> heliosServiceProvider,
      Provider<GetSavedP4ChannelIdUseCase> getSavedP4ChannelIdUseCaseProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new HeliosLiveTracker_Factory(observeCurrentPlaylistItemUseCaseProvider, observePlayerProgressUseCaseProvider, observePlayerStateUseCaseProvider, getPlaybackSpeedUseCaseProvider, observeIsCastingUseCaseProvider, settingsRepositoryProvider, coroutineScopeProvider, uiModeManagerProvider, heliosServiceProvider, getSavedP4ChannelIdUseCaseProvider, audioManagerProvider);
  }

  public static HeliosLiveTracker newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      PlaybackSpeedUseCase getPlaybackSpeedUseCase,
      ObserveIsCastingUseCase observeIsCastingUseCase, SettingsRepository settingsRepository,
      CoroutineScope coroutineScope, UiModeManagerProvider uiModeManagerProvider,
      HeliosService heliosService, GetSavedP4ChannelIdUseCase getSavedP4ChannelIdUseCase,
      AudioManager audioManager) {
    // Passes the dependencies positionally, so any change to the tracker constructor's parameter
    // order must be matched here and in get().
    return new HeliosLiveTracker(observeCurrentPlaylistItemUseCase, observePlayerProgressUseCase, observePlayerStateUseCase, getPlaybackSpeedUseCase, observeIsCastingUseCase, settingsRepository, coroutineScope, uiModeManagerProvider, heliosService, getSavedP4ChannelIdUseCase, audioManager);
  }
}
