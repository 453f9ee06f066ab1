/*
 * Builds an EpisodeService from an EpisodeApiR2, an AppDatabase and a SoundFileUtil, each taken
 * from its own provider and passed to the module's provideEpisodeService method. create and the
 * constructor only store the module and the providers. Resolution happens in get(), once per call,
 * with no caching here. The static provideEpisodeService is the common path for get() and for
 * direct callers, and it rejects a null result by throwing.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.room.AppDatabase;
import se.sr.repor2.api.endpoints.v2.EpisodeApiR2;
import se.sr.repor2.download.soundfile.util.SoundFileUtil;
import se.sr.repor2.services.EpisodeService;

public final class EpisodeServiceModule_ProvideEpisodeServiceFactory implements Factory<EpisodeService> {
  private final EpisodeServiceModule module;

  private final Provider<EpisodeApiR2> episodeApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<SoundFileUtil> soundFileUtilProvider;

  public EpisodeServiceModule_ProvideEpisodeServiceFactory(EpisodeServiceModule module,
      Provider<EpisodeApiR2> episodeApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SoundFileUtil> soundFileUtilProvider) {
    this.module = module;
    this.episodeApiProvider = episodeApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.soundFileUtilProvider = soundFileUtilProvider;
  }

  @Override
  public EpisodeService get() {
    // Each get() pulls all three dependencies again, so whether they are shared depends on how
    // their providers are scoped.
    return provideEpisodeService(module, episodeApiProvider.get(), appDatabaseProvider.get(), soundFileUtilProvider.get());
  }

  public static EpisodeServiceModule_ProvideEpisodeServiceFactory create(
      EpisodeServiceModule module, Provider<EpisodeApiR2> episodeApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<SoundFileUtil> soundFileUtilProvider) {
    return new EpisodeServiceModule_ProvideEpisodeServiceFactory(module, episodeApiProvider, appDatabaseProvider, soundFileUtilProvider);
  }

  public static EpisodeService provideEpisodeService(EpisodeServiceModule instance,
      EpisodeApiR2 episodeApi, AppDatabase appDatabase, SoundFileUtil soundFileUtil) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpisodeService(episodeApi, appDatabase, soundFileUtil));
  }
}
