/*
 * Builds MyListRepositoryImp objects for Dagger from an AppDatabase provider and an
 * EpisodeRepository provider. get() resolves both, database first, and newInstance passes them to
 * the constructor in that order.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeRepository;
import se.sr.repo.room.AppDatabase;

public final class MyListRepositoryImp_Factory implements Factory<MyListRepositoryImp> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public MyListRepositoryImp_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public MyListRepositoryImp get() {
    return newInstance(appDatabaseProvider.get(), episodeRepositoryProvider.get());
  }

  public static MyListRepositoryImp_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new MyListRepositoryImp_Factory(appDatabaseProvider, episodeRepositoryProvider);
  }

  /**
   * Builds the repository straight from resolved values, with no null check and no caching, so
   * each call returns a new object.
   */
  public static MyListRepositoryImp newInstance(AppDatabase appDatabase,
      EpisodeRepository episodeRepository) {
    return new MyListRepositoryImp(appDatabase, episodeRepository);
  }
}
