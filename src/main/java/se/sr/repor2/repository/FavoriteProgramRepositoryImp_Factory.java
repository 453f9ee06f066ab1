/*
 * Builds FavoriteProgramRepositoryImp objects for Dagger from four providers: a push topic
 * service, an episode service, the settings repository and the app database. get() resolves them
 * at call time in exactly that order and passes the values to newInstance, which calls the
 * constructor with the same argument order. create builds the factory from the providers, and
 * newInstance serves callers that already hold the four values.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.push.service.PushTopicService;
import se.sr.repor2.services.EpisodeService;

public final class FavoriteProgramRepositoryImp_Factory implements Factory<FavoriteProgramRepositoryImp> {
  private final Provider<PushTopicService> pushTopicServiceProvider;

  private final Provider<EpisodeService> episodeServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FavoriteProgramRepositoryImp_Factory(Provider<PushTopicService> pushTopicServiceProvider,
      Provider<EpisodeService> episodeServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.pushTopicServiceProvider = pushTopicServiceProvider;
    this.episodeServiceProvider = episodeServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavoriteProgramRepositoryImp get() {
    // Every call makes a new repository. If any provider fails, construction stops, and providers
    // later in the list are then not asked for a value.
    return newInstance(pushTopicServiceProvider.get(), episodeServiceProvider.get(), settingsRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static FavoriteProgramRepositoryImp_Factory create(
      Provider<PushTopicService> pushTopicServiceProvider,
      Provider<EpisodeService> episodeServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new FavoriteProgramRepositoryImp_Factory(pushTopicServiceProvider, episodeServiceProvider, settingsRepositoryProvider, appDatabaseProvider);
  }

  public static FavoriteProgramRepositoryImp newInstance(PushTopicService pushTopicService,
      EpisodeService episodeService, SettingsRepository settingsRepository,
      AppDatabase appDatabase) {
    return new FavoriteProgramRepositoryImp(pushTopicService, episodeService, settingsRepository, appDatabase);
  }
}
