/*
 * Creates DownloadViewModel objects from five dependencies supplied by Providers: settings, a
 * network monitor, a DownloadTracker, the sound-file-download repository and a
 * DownloadUserNotificationConsumer. get() resolves them on each call and newInstance runs the
 * constructor, so every call gives a separate view model. DownloadViewModel_HiltModules pairs this
 * view model with the ViewModel type through its abstract binds method.
 */
package se.sr.android.downloads.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.downloads.util.DownloadTracker;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.SoundFileDownloadRepository;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationConsumer;
import se.sr.repor2.network.monitor.NetworkMonitor;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DownloadTracker> downloadTrackerProvider;

  private final Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider;

  /**
   * The notification consumer is the same type injected into DownloadHelper and into the sound
   * file notification, so all three draw on the one binding for that type.
   */
  private final Provider<DownloadUserNotificationConsumer> downloadUserNotificationConsumerProvider;

  public DownloadViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider,
      Provider<DownloadUserNotificationConsumer> downloadUserNotificationConsumerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.downloadTrackerProvider = downloadTrackerProvider;
    this.soundFileDownloadRepositoryProvider = soundFileDownloadRepositoryProvider;
    this.downloadUserNotificationConsumerProvider = downloadUserNotificationConsumerProvider;
  }

  @Override
  public DownloadViewModel get() {
    // Arguments go settings, network, tracker, repository, consumer, an order that differs from
    // DownloadHelper's; newInstance must receive them in exactly this order to match the
    // DownloadViewModel constructor.
    return newInstance(settingsRepositoryProvider.get(), networkMonitorProvider.get(), downloadTrackerProvider.get(), soundFileDownloadRepositoryProvider.get(), downloadUserNotificationConsumerProvider.get());
  }

  public static DownloadViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DownloadTracker> downloadTrackerProvider,
      Provider<SoundFileDownloadRepository> soundFileDownloadRepositoryProvider,
      Provider<DownloadUserNotificationConsumer> downloadUserNotificationConsumerProvider) {
    return new DownloadViewModel_Factory(settingsRepositoryProvider, networkMonitorProvider, downloadTrackerProvider, soundFileDownloadRepositoryProvider, downloadUserNotificationConsumerProvider);
  }

  /**
   * Calls the constructor directly without any Provider, so a caller can pass its own instances,
   * such as test doubles.
   */
  public static DownloadViewModel newInstance(SettingsRepository settingsRepository,
      NetworkMonitor networkMonitor, DownloadTracker downloadTracker,
      SoundFileDownloadRepository soundFileDownloadRepository,
      DownloadUserNotificationConsumer downloadUserNotificationConsumer) {
    return new DownloadViewModel(settingsRepository, networkMonitor, downloadTracker, soundFileDownloadRepository, downloadUserNotificationConsumer);
  }
}
