/*
 * Writes seven dependencies into a BootActivity's fields: an episode store, a push-topics
 * repository, download-cleaner and database-maintenance work managers, a Play Services helper, and
 * program and channel repositories. The constructor and the static create keep one provider per
 * dependency. injectMembers pulls a value from each provider and hands it to a matching static
 * inject method that assigns one field. Those static methods are public, so they can also set a
 * single field on their own. The fields are assigned directly, which requires them to be visible
 * from this package.
 */
package se.sr.android.app.boot;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.sr.domain.repository.ChannelRepository;
import se.sr.domain.repository.ProgramRepository;
import se.sr.domain.repository.PushTopicsRepository;
import se.sr.repo.stores.episodes.IEpisodeStore;
import se.sr.repor2.download.soundfile.service.DownloadCleanerWorkManager;
import se.sr.repor2.room.maintenance.DatabaseMaintenanceWorkManager;
import se.sr.repor2.util.PlayServicesHelper;

public final class BootActivity_MembersInjector implements MembersInjector<BootActivity> {
  private final Provider<IEpisodeStore> episodeStoreProvider;

  private final Provider<PushTopicsRepository> pushTopicsRepositoryProvider;

  private final Provider<DownloadCleanerWorkManager> downloadCleanerWorkManagerProvider;

  private final Provider<DatabaseMaintenanceWorkManager> databaseMaintenanceWorkManagerProvider;

  private final Provider<PlayServicesHelper> playServicesHelperProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public BootActivity_MembersInjector(Provider<IEpisodeStore> episodeStoreProvider,
      Provider<PushTopicsRepository> pushTopicsRepositoryProvider,
      Provider<DownloadCleanerWorkManager> downloadCleanerWorkManagerProvider,
      Provider<DatabaseMaintenanceWorkManager> databaseMaintenanceWorkManagerProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.episodeStoreProvider = episodeStoreProvider;
    this.pushTopicsRepositoryProvider = pushTopicsRepositoryProvider;
    this.downloadCleanerWorkManagerProvider = downloadCleanerWorkManagerProvider;
    this.databaseMaintenanceWorkManagerProvider = databaseMaintenanceWorkManagerProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  /**
   * Returns the injector as MembersInjector<BootActivity>, so callers see injectMembers and not
   * the concrete class.
   */
  public static MembersInjector<BootActivity> create(
      Provider<IEpisodeStore> episodeStoreProvider,
      Provider<PushTopicsRepository> pushTopicsRepositoryProvider,
      Provider<DownloadCleanerWorkManager> downloadCleanerWorkManagerProvider,
      Provider<DatabaseMaintenanceWorkManager> databaseMaintenanceWorkManagerProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new BootActivity_MembersInjector(episodeStoreProvider, pushTopicsRepositoryProvider, downloadCleanerWorkManagerProvider, databaseMaintenanceWorkManagerProvider, playServicesHelperProvider, programRepositoryProvider, channelRepositoryProvider);
  }

  @Override
  public void injectMembers(BootActivity instance) {
    // Fields are set in this fixed order, with one provider get per field; if a provider throws,
    // the fields before it stay assigned and the ones after it are left untouched.
    injectEpisodeStore(instance, episodeStoreProvider.get());
    injectPushTopicsRepository(instance, pushTopicsRepositoryProvider.get());
    injectDownloadCleanerWorkManager(instance, downloadCleanerWorkManagerProvider.get());
    injectDatabaseMaintenanceWorkManager(instance, databaseMaintenanceWorkManagerProvider.get());
    injectPlayServicesHelper(instance, playServicesHelperProvider.get());
    injectProgramRepository(instance, programRepositoryProvider.get());
    injectChannelRepository(instance, channelRepositoryProvider.get());
  }

  /**
   * Assigns without a null check, so a null passed here is stored as is.
   */
  public static void injectEpisodeStore(BootActivity instance, IEpisodeStore episodeStore) {
    instance.episodeStore = episodeStore;
  }

  public static void injectPushTopicsRepository(BootActivity instance,
      PushTopicsRepository pushTopicsRepository) {
    instance.pushTopicsRepository = pushTopicsRepository;
  }

  public static void injectDownloadCleanerWorkManager(BootActivity instance,
      DownloadCleanerWorkManager downloadCleanerWorkManager) {
    instance.downloadCleanerWorkManager = downloadCleanerWorkManager;
  }

  public static void injectDatabaseMaintenanceWorkManager(BootActivity instance,
      DatabaseMaintenanceWorkManager databaseMaintenanceWorkManager) {
    instance.databaseMaintenanceWorkManager = databaseMaintenanceWorkManager;
  }

  public static void injectPlayServicesHelper(BootActivity instance,
      PlayServicesHelper playServicesHelper) {
    instance.playServicesHelper = playServicesHelper;
  }

  public static void injectProgramRepository(BootActivity instance,
      ProgramRepository programRepository) {
    instance.programRepository = programRepository;
  }

  public static void injectChannelRepository(BootActivity instance,
      ChannelRepository channelRepository) {
    instance.channelRepository = channelRepository;
  }
}
