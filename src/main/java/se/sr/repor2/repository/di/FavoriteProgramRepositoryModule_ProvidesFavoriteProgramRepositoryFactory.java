/*
 * Supplies a FavoriteProgramRepository on demand. It asks four providers for a database, a push
 * topic service, an episode service and a settings repository, then hands them, with the module,
 * to the module's providesFavoriteProgramRepository method. The constructor and create only store
 * the module and the providers, and nothing is resolved until get() runs. Each get() call resolves
 * all four dependencies again and calls the module again, because the factory keeps no result of
 * its own.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.FavoriteProgramRepository;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.push.service.PushTopicService;
import se.sr.repor2.services.EpisodeService;

public final class FavoriteProgramRepositoryModule_ProvidesFavoriteProgramRepositoryFactory implements Factory<FavoriteProgramRepository> {
  private final FavoriteProgramRepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<PushTopicService> pushTopicServiceProvider;

  private final Provider<EpisodeService> episodeServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public FavoriteProgramRepositoryModule_ProvidesFavoriteProgramRepositoryFactory(
      FavoriteProgramRepositoryModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<PushTopicService> pushTopicServiceProvider,
      Provider<EpisodeService> episodeServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.pushTopicServiceProvider = pushTopicServiceProvider;
    this.episodeServiceProvider = episodeServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public FavoriteProgramRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: database,
    // push topic service, episode service, settings. A provider that throws stops the call before
    // the module is reached.
    return providesFavoriteProgramRepository(module, appDatabaseProvider.get(), pushTopicServiceProvider.get(), episodeServiceProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters and no extra checks. A null
   * provider is stored as is and only fails, with a NullPointerException, when get() calls it.
   */
  public static FavoriteProgramRepositoryModule_ProvidesFavoriteProgramRepositoryFactory create(
      FavoriteProgramRepositoryModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<PushTopicService> pushTopicServiceProvider,
      Provider<EpisodeService> episodeServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new FavoriteProgramRepositoryModule_ProvidesFavoriteProgramRepositoryFactory(module, appDatabaseProvider, pushTopicServiceProvider, episodeServiceProvider, settingsRepositoryProvider);
  }

  public static FavoriteProgramRepository providesFavoriteProgramRepository(
      FavoriteProgramRepositoryModule instance, AppDatabase appDatabase,
      PushTopicService pushTopicService, EpisodeService episodeService,
      SettingsRepository settingsRepository) {
    // Every result passes through Preconditions.checkNotNullFromProvides before it is returned, as in every factory here.
    return Preconditions.checkNotNullFromProvides(instance.providesFavoriteProgramRepository(appDatabase, pushTopicService, episodeService, settingsRepository));
  }
}
