/*
 * Fills the four dependency fields of an EpisodePageFragment from Dagger providers. The
 * constructor or create stores the providers. injectMembers then asks each provider for a value in
 * a fixed order, casts the untyped result to the field's type and passes it to a static setter.
 * Each static setter writes one field directly and needs no instance of this class, so a single
 * dependency can be set without the others.
 */
package se.sr.android.episodes.page;

import dagger.MembersInjector;

import se.sr.android.episodes.viewmodel.EpisodePageTracker;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase;
import se.sr.repor2.network.monitor.NetworkMonitor;
import javax.inject.Provider;

public final class EpisodePageFragment_MembersInjector implements MembersInjector {
  /**
   * The providers are raw types, so no check ties a provider to its field until the casts in
   * injectMembers. A provider of the wrong type fails there with a ClassCastException.
   */
  private final Provider playPlaylistUseCaseProvider;

  private final Provider settingsRepositoryProvider;

  private final Provider episodePageTrackerProvider;

  private final Provider networkMonitorProvider;

  public EpisodePageFragment_MembersInjector(
      Provider playPlaylistUseCaseProvider,
      Provider settingsRepositoryProvider,
      Provider episodePageTrackerProvider,
      Provider networkMonitorProvider) {
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.episodePageTrackerProvider = episodePageTrackerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector create(
      Provider playPlaylistUseCaseProvider,
      Provider settingsRepositoryProvider,
      Provider episodePageTrackerProvider,
      Provider networkMonitorProvider) {
    return new EpisodePageFragment_MembersInjector(playPlaylistUseCaseProvider, settingsRepositoryProvider, episodePageTrackerProvider, networkMonitorProvider);
  }

  /**
   * This bridge serves the untyped MembersInjector interface. Passing an object that is not an
   * EpisodePageFragment throws ClassCastException at this cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((EpisodePageFragment) instance);
  }

  /**
   * Each call invokes get on every provider once, so whether two fragments share an instance
   * depends only on how each provider is scoped.
   */
  public void injectMembers(EpisodePageFragment instance) {
    injectPlayPlaylistUseCase(instance, (PlayPlaylistUseCase) playPlaylistUseCaseProvider.get());
    injectSettingsRepository(instance, (SettingsRepository) settingsRepositoryProvider.get());
    injectEpisodePageTracker(instance, (EpisodePageTracker) episodePageTrackerProvider.get());
    injectNetworkMonitor(instance, (NetworkMonitor) networkMonitorProvider.get());
  }

  public static void injectPlayPlaylistUseCase(EpisodePageFragment instance,
      PlayPlaylistUseCase playPlaylistUseCase) {
    // This is a plain field assignment, so the fragment field must be visible from this package
    // and must not be private.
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
