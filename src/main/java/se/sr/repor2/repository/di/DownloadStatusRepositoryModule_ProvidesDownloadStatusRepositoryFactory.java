/*
 * Supplies DownloadStatusRepository by calling
 * DownloadStatusRepositoryModule.providesDownloadStatusRepository with an AppDatabase, an
 * EpisodeRepository and a SoundFileUtil. Each comes from its own provider and is resolved in that
 * order on every get(), while the module is a single instance fixed at construction. The
 * EpisodeRepository dependency is itself a binding, so resolving it may run another binding's
 * construction before the module method is invoked. The module's result is null-checked before it
 * leaves get().
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.DownloadStatusRepository;
import se.sr.domain.repository.EpisodeRepository;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.download.soundfile.util.SoundFileUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadStatusRepositoryModule_ProvidesDownloadStatusRepositoryFactory implements Factory<DownloadStatusRepository> {
  private final DownloadStatusRepositoryModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  private final Provider<SoundFileUtil> soundFileUtilProvider;

  public DownloadStatusRepositoryModule_ProvidesDownloadStatusRepositoryFactory(
      DownloadStatusRepositoryModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<SoundFileUtil> soundFileUtilProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.soundFileUtilProvider = soundFileUtilProvider;
  }

  @Override
  public DownloadStatusRepository get() {
    // Arguments resolve left to right: database, episode repository, sound-file utility. If the
    // episode repository provider throws, soundFileUtilProvider is never called.
    return providesDownloadStatusRepository(module, appDatabaseProvider.get(), episodeRepositoryProvider.get(), soundFileUtilProvider.get());
  }

  public static DownloadStatusRepositoryModule_ProvidesDownloadStatusRepositoryFactory create(
      DownloadStatusRepositoryModule module, Provider<AppDatabase> appDatabaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<SoundFileUtil> soundFileUtilProvider) {
    return new DownloadStatusRepositoryModule_ProvidesDownloadStatusRepositoryFactory(module, appDatabaseProvider, episodeRepositoryProvider, soundFileUtilProvider);
  }

  public static DownloadStatusRepository providesDownloadStatusRepository(
      DownloadStatusRepositoryModule module, AppDatabase appDatabase,
      EpisodeRepository episodeRepository, SoundFileUtil soundFileUtil) {
    DownloadStatusRepository provided = module.providesDownloadStatusRepository(appDatabase, episodeRepository, soundFileUtil);
    // Throws NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(provided);
  }
}
