package se.sr.android.start.viewmodels;

import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.core.settings.SettingsRepository;
import se.sr.tracker.model.EventTracker;
import se.sr.tracker.model.PropertiesTracker;

import yd.a_2;

/**
 * Builds ChannelsViewModel from a per-call shelf id plus four injected providers.
 */
public final class ChannelsViewModel_Factory {
  private final a_2<PlayPlaylistUseCase> playlistUseCaseProvider;

  private final a_2<PropertiesTracker> propertiesTrackerProvider;

  private final a_2<EventTracker> eventTrackerProvider;

  private final a_2<SettingsRepository> settingsRepositoryProvider;

  public ChannelsViewModel_Factory(a_2<PlayPlaylistUseCase> playlistUseCaseProvider,
      a_2<PropertiesTracker> propertiesTrackerProvider,
      a_2<EventTracker> eventTrackerProvider,
      a_2<SettingsRepository> settingsRepositoryProvider) {
    this.playlistUseCaseProvider = playlistUseCaseProvider;
    this.propertiesTrackerProvider = propertiesTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved here.
   */
  public static ChannelsViewModel_Factory create(a_2<PlayPlaylistUseCase> playlistUseCaseProvider,
      a_2<PropertiesTracker> propertiesTrackerProvider,
      a_2<EventTracker> eventTrackerProvider,
      a_2<SettingsRepository> settingsRepositoryProvider) {
    return new ChannelsViewModel_Factory(playlistUseCaseProvider, propertiesTrackerProvider, eventTrackerProvider, settingsRepositoryProvider);
  }

  /**
   * Parameter order follows the ChannelsViewModel constructor: shelfId, playlist use case,
   * properties tracker, event tracker, settings.
   */
  public static ChannelsViewModel newInstance(String shelfId,
      PlayPlaylistUseCase playlistUseCase, PropertiesTracker propertiesTracker,
      EventTracker eventTracker, SettingsRepository settingsRepository) {
    return new ChannelsViewModel(shelfId, playlistUseCase, propertiesTracker, eventTracker, settingsRepository);
  }

  /**
   * Every call pulls a value from all four providers, so two shelves share instances only if the
   * scope of those dependencies allows it.
   */
  public ChannelsViewModel get(String shelfId) {
    return newInstance(shelfId, playlistUseCaseProvider.get(), propertiesTrackerProvider.get(), eventTrackerProvider.get(), settingsRepositoryProvider.get());
  }
}
