/*
 * Constructs DownloadHelper objects by pulling six collaborators from Providers: the episode and
 * sound-file-download repositories, settings, a network monitor, a DownloadTracker and a
 * DownloadUserNotificationConsumer. get() resolves every Provider at call time and passes the
 * results to newInstance, which calls the DownloadHelper constructor with the same argument order.
 * No instance is cached, so each get() yields a new DownloadHelper.
 */
package se.sr.android.downloads.util;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.SoundFileDownloadRepository;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer;
import se.sr.repor2.network.monitor.NetworkMonitor;

public final class DownloadHelper_Factory implements Factory<DownloadHelper> {
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  private final Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Held as a Provider so the tracker is resolved only when get() runs, never when this factory is
   * created.
   */
  private final Provider<DownloadTracker> downloadTrackerProvider;

  private final Provider<DownloadUserNotificationConsumer> downloadUserNotificationConsumerProvider;

  public DownloadHelper_Factory(Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<DownloadUserNotificationConsumer> downloadUserNotificationConsumerProvider) {
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.soundFileDownloadRepositoryProvider = soundFileDownloadRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.downloadUserNotificationConsumerProvider = downloadUserNotificationConsumerProvider;
  }

  @Override
  public DownloadHelper get() {
    // Provider reads happen in the listed order on every call; a failure in any one stops
    // construction before the DownloadHelper constructor runs.
    return newInstance(episodeRepositoryProvider.get(), soundFileDownloadRepositoryProvider.get(), settingsRepositoryProvider.get(), networkMonitorProvider.get(), downloadTrackerProvider.get(), downloadUserNotificationConsumerProvider.get());
  }

  public static DownloadHelper_Factory create(
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<DownloadUserNotificationConsumer> downloadUserNotificationConsumerProvider) {
    return new DownloadHelper_Factory(episodeRepositoryProvider, soundFileDownloadRepositoryProvider, settingsRepositoryProvider, networkMonitorProvider, downloadTrackerProvider, downloadUserNotificationConsumerProvider);
  }

  /**
   * newInstance skips the Providers, letting a caller that already holds all six objects build a
   * DownloadHelper directly; its parameter order mirrors the constructor's.
   */
  public static DownloadHelper newInstance(EpisodeRepository episodeRepository,
      SoundFileDownloadRepository soundFileDownloadRepository,
      SettingsRepository settingsRepository, NetworkMonitor networkMonitor,
      DownloadTracker downloadTracker,
      DownloadUserNotificationConsumer downloadUserNotificationConsumer) {
    return new DownloadHelper(episodeRepository, soundFileDownloadRepository, settingsRepository, networkMonitor, downloadTracker, downloadUserNotificationConsumer);
  }
}
