/*
 * Builds ChannelsViewModel objects from a shelf id supplied by the caller plus four injected
 * dependencies: a playlist playback use case, a properties tracker, an event tracker and a
 * settings repository. The providers are kept in fields. get(shelfId) resolves all four and passes
 * them to newInstance, which calls the constructor. ChannelsViewModel_AssistedFactory_Impl holds
 * one of these factories and forwards its create(shelfId) to get.
 */
package se.sr.android.start.viewmodels;

import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.core.settings.SettingsRepository;
import se.sr.tracker.model.EventTracker;
import se.sr.tracker.model.PropertiesTracker;

import javax.inject.Provider;

/**
 * Stores providers, not instances, so one factory can serve many shelf ids.
 */
public final class ChannelsViewModel_Factory {
  private final Provider<PlayPlaylistUseCase> playlistUseCaseProvider;

  private final Provider<PropertiesTracker> propertiesTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ChannelsViewModel_Factory(Provider<PlayPlaylistUseCase> playlistUseCaseProvider,
      Provider<PropertiesTracker> propertiesTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.playlistUseCaseProvider = playlistUseCaseProvider;
    this.propertiesTrackerProvider = propertiesTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static ChannelsViewModel_Factory create(Provider<PlayPlaylistUseCase> playlistUseCaseProvider,
      Provider<PropertiesTracker> propertiesTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ChannelsViewModel_Factory(playlistUseCaseProvider, propertiesTrackerProvider, eventTrackerProvider, settingsRepositoryProvider);
  }

  public static ChannelsViewModel newInstance(String shelfId,
      PlayPlaylistUseCase playlistUseCase, PropertiesTracker propertiesTracker,
      EventTracker eventTracker, SettingsRepository settingsRepository) {
    return new ChannelsViewModel(shelfId, playlistUseCase, propertiesTracker, eventTracker, settingsRepository);
  }

  /**
   * The shelf id is passed through unchanged, with no check for null or empty, and each provider
   * is resolved once per call.
   */
  public ChannelsViewModel get(String shelfId) {
    return newInstance(shelfId, playlistUseCaseProvider.get(), propertiesTrackerProvider.get(), eventTrackerProvider.get(), settingsRepositoryProvider.get());
  }
}
