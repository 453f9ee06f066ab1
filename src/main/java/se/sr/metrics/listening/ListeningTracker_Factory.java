/*
 * Builds ListeningTracker instances for Dagger from eight providers, one for each constructor
 * dependency. The constructor and create() only store the providers, and nothing is resolved until
 * get() runs. get() calls each provider once, in constructor-argument order, and passes the
 * results to newInstance, which calls the ListeningTracker constructor. A change to that
 * constructor's parameters has to be carried through the fields, both construction paths, get()
 * and newInstance together.
 */
package se.sr.metrics.listening;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.repo.player.PlaylistPlayer;
import se.sr.tracker.data.TrackingDataLayer;
import se.sr.tracker.model.EventTracker;

public final class ListeningTracker_Factory implements Factory<ListeningTracker> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PlaylistPlayer> playlistPlayerProvider;

  private final Provider<ObservePlayerStateUseCase> playerStateUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistItemUseCase> playlistItemUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistUseCase> playlistUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PlaybackDeviceModeUseCase> playbackDeviceModeUseCaseProvider;

  private final Provider<TrackingDataLayer> trackingDataLayerProvider;

  public ListeningTracker_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PlaylistPlayer> playlistPlayerProvider,
      Provider<ObservePlayerStateUseCase> playerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> playlistItemUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> playlistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PlaybackDeviceModeUseCase> playbackDeviceModeUseCaseProvider,
      Provider<TrackingDataLayer> trackingDataLayerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.playlistPlayerProvider = playlistPlayerProvider;
    this.playerStateUseCaseProvider = playerStateUseCaseProvider;
    this.playlistItemUseCaseProvider = playlistItemUseCaseProvider;
    this.playlistUseCaseProvider = playlistUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.playbackDeviceModeUseCaseProvider = playbackDeviceModeUseCaseProvider;
    this.trackingDataLayerProvider = trackingDataLayerProvider;
  }

  @Override
  public ListeningTracker get() {
    // Every provider is asked again on each call, and this factory caches nothing. Whether the
    // tracker receives shared or fresh dependencies depends on each provider's scope, not on this
    // code.
    return newInstance(settingsRepositoryProvider.get(), playlistPlayerProvider.get(), playerStateUseCaseProvider.get(), playlistItemUseCaseProvider.get(), playlistUseCaseProvider.get(), eventTrackerProvider.get(), playbackDeviceModeUseCaseProvider.get(), trackingDataLayerProvider.get());
  }

  /**
   * create() is equivalent to the public constructor and does no checks on the providers it
   * receives.
   */
  public static ListeningTracker_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PlaylistPlayer> playlistPlayerProvider,
      Provider<ObservePlayerStateUseCase> playerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> playlistItemUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> playlistUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PlaybackDeviceModeUseCase> playbackDeviceModeUseCaseProvider,
      Provider<TrackingDataLayer> trackingDataLayerProvider) {
    return new ListeningTracker_Factory(settingsRepositoryProvider, playlistPlayerProvider, playerStateUseCaseProvider, playlistItemUseCaseProvider, playlistUseCaseProvider, eventTrackerProvider, playbackDeviceModeUseCaseProvider, trackingDataLayerProvider);
  }

  /**
   * Lets callers build a ListeningTracker from dependencies they have already resolved, bypassing
   * the providers. Unlike the module-backed factories, there is no checkNotNull here, so the
   * constructor receives whatever is passed in, nulls included.
   */
  public static ListeningTracker newInstance(SettingsRepository settingsRepository,
      PlaylistPlayer playlistPlayer, ObservePlayerStateUseCase playerStateUseCase,
      ObserveCurrentPlaylistItemUseCase playlistItemUseCase,
      ObserveCurrentPlaylistUseCase playlistUseCase, EventTracker eventTracker,
      PlaybackDeviceModeUseCase playbackDeviceModeUseCase, TrackingDataLayer trackingDataLayer) {
    return new ListeningTracker(settingsRepository, playlistPlayer, playerStateUseCase, playlistItemUseCase, playlistUseCase, eventTracker, playbackDeviceModeUseCase, trackingDataLayer);
  }
}
