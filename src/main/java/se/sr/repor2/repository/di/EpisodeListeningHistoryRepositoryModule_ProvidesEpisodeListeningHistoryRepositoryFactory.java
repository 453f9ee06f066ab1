/*
 * Provides EpisodeListeningHistoryRepository by calling the module's provides method with an
 * AppDatabase and an EpisodeRepository taken from their providers. The module object is stored
 * once and reused for every call, while the two dependencies are resolved on each get(), database
 * first. The returned repository is whatever the module builds, after a null check that throws
 * NullPointerException instead of injecting null.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.EpisodeListeningHistoryRepository;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.repo.room.AppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodeListeningHistoryRepositoryModule_ProvidesEpisodeListeningHistoryRepositoryFactory implements Factory<EpisodeListeningHistoryRepository> {
  private final EpisodeListeningHistoryRepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  // This dependency is another repository binding rather than a service, so obtaining it may
  // trigger that repository's own construction chain.
  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public EpisodeListeningHistoryRepositoryModule_ProvidesEpisodeListeningHistoryRepositoryFactory(
      EpisodeListeningHistoryRepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public EpisodeListeningHistoryRepository get() {
    return providesEpisodeListeningHistoryRepository(module, appDatabaseProvider.get(), episodeRepositoryProvider.get());
  }

  public static EpisodeListeningHistoryRepositoryModule_ProvidesEpisodeListeningHistoryRepositoryFactory create(
      EpisodeListeningHistoryRepositoryModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new EpisodeListeningHistoryRepositoryModule_ProvidesEpisodeListeningHistoryRepositoryFactory(module, appDatabaseProvider, episodeRepositoryProvider);
  }

  // Can be called without providers when both dependencies are already at hand, and applies the
  // same module call and null check as get().
  public static EpisodeListeningHistoryRepository providesEpisodeListeningHistoryRepository(
      EpisodeListeningHistoryRepositoryModule module, AppDatabase appDatabase,
      EpisodeRepository episodeRepository) {
    EpisodeListeningHistoryRepository provided = module.providesEpisodeListeningHistoryRepository(appDatabase, episodeRepository);
    return Preconditions.checkNotNullFromProvides(provided);
  }
}
