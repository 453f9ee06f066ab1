package se.sr.android.episodes.page;

import N2.a_2;

import se.sr.android.episodes.viewmodel.EpisodePageTracker;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.repor2.network.monitor.NetworkMonitor;

/**
 * Writes four dependencies into a fragment's fields, in the order PlayPlaylistUseCase,
 * SettingsRepository, EpisodePageTracker, NetworkMonitor.
 */
public final class EpisodePageFragment_MembersInjector implements a_2 {
  private final F3.a_2 playPlaylistUseCaseProvider;

  private final F3.a_2 settingsRepositoryProvider;

  private final F3.a_2 episodePageTrackerProvider;

  private final F3.a_2 networkMonitorProvider;

  public EpisodePageFragment_MembersInjector(
      F3.a_2 playPlaylistUseCaseProvider,
      F3.a_2 settingsRepositoryProvider,
      F3.a_2 episodePageTrackerProvider,
      F3.a_2 networkMonitorProvider) {
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.episodePageTrackerProvider = episodePageTrackerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static a_2 create(
      F3.a_2 playPlaylistUseCaseProvider,
      F3.a_2 settingsRepositoryProvider,
      F3.a_2 episodePageTrackerProvider,
      F3.a_2 networkMonitorProvider) {
    return new EpisodePageFragment_MembersInjector(playPlaylistUseCaseProvider, settingsRepositoryProvider, episodePageTrackerProvider, networkMonitorProvider);
  }

  public void injectMembers(Object instance) {
    // Throws ClassCastException if the object is not an EpisodePageFragment.
    injectMembers((EpisodePageFragment) instance);
  }

  /**
   * Calls get() on each provider on every call, so an unscoped binding gives each fragment a fresh
   * instance.
   */
  public void injectMembers(EpisodePageFragment instance) {
    // The casts are unchecked at compile time; a provider bound to the wrong type fails here at
    // runtime.
    injectPlayPlaylistUseCase(instance, (PlayPlaylistUseCase) playPlaylistUseCaseProvider.get());
    injectSettingsRepository(instance, (SettingsRepository) settingsRepositoryProvider.get());
    injectEpisodePageTracker(instance, (EpisodePageTracker) episodePageTrackerProvider.get());
    injectNetworkMonitor(instance, (NetworkMonitor) networkMonitorProvider.get());
  }

  /**
   * Static so a subclass injector can reuse it; the field must be visible to this package.
   */
  public static void injectPlayPlaylistUseCase(EpisodePageFragment instance,
      PlayPlaylistUseCase playPlaylistUseCase) {
    instance.playPlaylistUseCase = playPlaylistUseCase;
  }

  public static void injectSettingsRepository(EpisodePageFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectEpisodePageTracker(EpisodePageFragment instance,
      EpisodePageTracker episodePageTracker) {
    instance.episodePageTracker = episodePageTracker;
  }

  public static void injectNetworkMonitor(EpisodePageFragment instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
