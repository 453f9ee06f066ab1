/*
 * Builds DownloadStatusRepositoryImp objects for Dagger from providers of the app database, the
 * episode repository and a sound file utility. get() resolves all three at call time, in that
 * order, and passes them to newInstance, which calls the constructor with the same argument order.
 * Because only providers are stored, the factory itself can be created before any of the three
 * dependencies exist.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.EpisodeRepository;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.download.soundfile.util.SoundFileUtil;

public final class DownloadStatusRepositoryImp_Factory implements Factory<DownloadStatusRepositoryImp> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  private final Provider<SoundFileUtil> soundFileUtilProvider;

  public DownloadStatusRepositoryImp_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<SoundFileUtil> soundFileUtilProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.soundFileUtilProvider = soundFileUtilProvider;
  }

  @Override
  public DownloadStatusRepositoryImp get() {
    // Each call builds a new repository. Whether the three dependencies are shared between calls
    // depends on how their providers behave, not on this factory.
    return newInstance(appDatabaseProvider.get(), episodeRepositoryProvider.get(), soundFileUtilProvider.get());
  }

  public static DownloadStatusRepositoryImp_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<SoundFileUtil> soundFileUtilProvider) {
    return new DownloadStatusRepositoryImp_Factory(appDatabaseProvider, episodeRepositoryProvider, soundFileUtilProvider);
  }

  public static DownloadStatusRepositoryImp newInstance(AppDatabase appDatabase,
      EpisodeRepository episodeRepository, SoundFileUtil soundFileUtil) {
    return new DownloadStatusRepositoryImp(appDatabase, episodeRepository, soundFileUtil);
  }
}
