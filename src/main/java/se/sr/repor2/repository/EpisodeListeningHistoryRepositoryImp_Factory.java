/*
 * Builds EpisodeListeningHistoryRepositoryImp objects for Dagger from an AppDatabase provider and
 * an EpisodeRepository provider. get() resolves both when called, database first, and hands them
 * to newInstance, which calls the constructor. create is a static way to build the factory itself.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeRepository;
import se.sr.repo.room.AppDatabase;

public final class EpisodeListeningHistoryRepositoryImp_Factory implements Factory<EpisodeListeningHistoryRepositoryImp> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public EpisodeListeningHistoryRepositoryImp_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public EpisodeListeningHistoryRepositoryImp get() {
    // If either provider throws, the exception propagates out of get() and no repository is
    // created.
    return newInstance(appDatabaseProvider.get(), episodeRepositoryProvider.get());
  }

  public static EpisodeListeningHistoryRepositoryImp_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new EpisodeListeningHistoryRepositoryImp_Factory(appDatabaseProvider, episodeRepositoryProvider);
  }

  public static EpisodeListeningHistoryRepositoryImp newInstance(AppDatabase appDatabase,
      EpisodeRepository episodeRepository) {
    return new EpisodeListeningHistoryRepositoryImp(appDatabase, episodeRepository);
  }
}
