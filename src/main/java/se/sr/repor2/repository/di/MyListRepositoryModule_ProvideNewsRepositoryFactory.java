/*
 * Produces a MyListRepository by passing the app database and an EpisodeRepository to the module's
 * provideNewsRepository method. The providers are stored at construction and only queried in
 * get(), database first, then the episode repository. Every get() resolves both again and calls
 * the module again.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.EpisodeRepository;
import se.sr.domain.repository.MyListRepository;
import se.sr.repo.room.AppDatabase;

public final class MyListRepositoryModule_ProvideNewsRepositoryFactory implements Factory<MyListRepository> {
  private final MyListRepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Supplies another repository rather than a service, so building a MyListRepository also
   * resolves whatever that EpisodeRepository itself needs.
   */
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public MyListRepositoryModule_ProvideNewsRepositoryFactory(MyListRepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public MyListRepository get() {
    return provideNewsRepository(module, appDatabaseProvider.get(), episodeRepositoryProvider.get());
  }

  public static MyListRepositoryModule_ProvideNewsRepositoryFactory create(
      MyListRepositoryModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new MyListRepositoryModule_ProvideNewsRepositoryFactory(module, appDatabaseProvider, episodeRepositoryProvider);
  }

  /**
   * Returns the module's result unchanged when it is non-null; a null result ends in a
   * NullPointerException.
   */
  public static MyListRepository provideNewsRepository(MyListRepositoryModule instance,
      AppDatabase appDatabase, EpisodeRepository episodeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository(appDatabase, episodeRepository));
  }
}
