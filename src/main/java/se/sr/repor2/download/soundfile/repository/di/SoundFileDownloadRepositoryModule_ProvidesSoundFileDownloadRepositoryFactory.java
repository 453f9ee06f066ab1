/*
 * Builds the SoundFileDownloadRepository for Dagger from seven dependencies, each held as a
 * Provider and resolved only when get() runs. get() pulls one value from every provider in the
 * order context, database, build config, settings, work manager, file util, notification
 * publisher. It then hands them to the static helper, which calls the module's
 * providesSoundFileDownloadRepository and rejects a null result. create() and the constructor only
 * store the module and providers, so building the factory touches none of the dependencies.
 */
package se.sr.repor2.download.soundfile.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.domain.repository.SoundFileDownloadRepository;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.download.soundfile.service.SoundFileDownloadWorkManager;
import se.sr.repor2.download.soundfile.util.DownloadUserNotificationPublisher;
import se.sr.repor2.download.soundfile.util.SoundFileUtil;

public final class SoundFileDownloadRepositoryModule_ProvidesSoundFileDownloadRepositoryFactory implements Factory<SoundFileDownloadRepository> {
  /**
   * Module whose providesSoundFileDownloadRepository does the construction; it must be non-null by
   * the time get() runs, since the helper calls a method on it.
   */
  private final SoundFileDownloadRepositoryModule module;

  /**
   * Providers are resolved lazily, and the factory keeps no resolved values between calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SoundFileDownloadWorkManager> soundFileDownloadWorkManagerProvider;

  private final Provider<SoundFileUtil> soundFileUtilProvider;

  private final Provider<DownloadUserNotificationPublisher> userNotificationPublisherProvider;

  /**
   * Stores the arguments as given; no provider is invoked or checked for null here, so a null
   * provider fails only on the first get().
   */
  public SoundFileDownloadRepositoryModule_ProvidesSoundFileDownloadRepositoryFactory(
      SoundFileDownloadRepositoryModule module, Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SoundFileDownloadWorkManager> soundFileDownloadWorkManagerProvider,
      Provider<SoundFileUtil> soundFileUtilProvider,
      Provider<DownloadUserNotificationPublisher> userNotificationPublisherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.soundFileDownloadWorkManagerProvider = soundFileDownloadWorkManagerProvider;
    this.soundFileUtilProvider = soundFileUtilProvider;
    this.userNotificationPublisherProvider = userNotificationPublisherProvider;
  }

  @Override
  public SoundFileDownloadRepository get() {
    // Every get() resolves all seven providers again and invokes the module again, so whether the
    // result is shared depends on the providers and the module, not on this factory. If any
    // provider throws, the module is not called.
    return providesSoundFileDownloadRepository(module, contextProvider.get(), appDatabaseProvider.get(), buildConfigProvider.get(), settingsRepositoryProvider.get(), soundFileDownloadWorkManagerProvider.get(), soundFileUtilProvider.get(), userNotificationPublisherProvider.get());
  }

  public static SoundFileDownloadRepositoryModule_ProvidesSoundFileDownloadRepositoryFactory create(
      SoundFileDownloadRepositoryModule module, Provider<Context> contextProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SoundFileDownloadWorkManager> soundFileDownloadWorkManagerProvider,
      Provider<SoundFileUtil> soundFileUtilProvider,
      Provider<DownloadUserNotificationPublisher> userNotificationPublisherProvider) {
    return new SoundFileDownloadRepositoryModule_ProvidesSoundFileDownloadRepositoryFactory(module, contextProvider, appDatabaseProvider, buildConfigProvider, settingsRepositoryProvider, soundFileDownloadWorkManagerProvider, soundFileUtilProvider, userNotificationPublisherProvider);
  }

  public static SoundFileDownloadRepository providesSoundFileDownloadRepository(
      SoundFileDownloadRepositoryModule instance, Context context, AppDatabase appDatabase,
      IBuildConfigProvider buildConfigProvider, SettingsRepository settingsRepository,
      SoundFileDownloadWorkManager soundFileDownloadWorkManager, SoundFileUtil soundFileUtil,
      DownloadUserNotificationPublisher userNotificationPublisher) {
    // Arguments pass through in the same order as the module method's parameters, and a null
    // repository triggers a NullPointerException.
    return Preconditions.checkNotNull(instance.providesSoundFileDownloadRepository(context, appDatabase, buildConfigProvider, settingsRepository, soundFileDownloadWorkManager, soundFileUtil, userNotificationPublisher));
  }
}
