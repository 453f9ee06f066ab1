/*
 * Wires EpisodeServiceImp to an EpisodeApiR2 endpoint, the whole Room AppDatabase, a
 * CoroutineDispatcher and a SoundFileUtil. The four providers are kept untouched until get(),
 * which resolves each one once per call. get() then hands the results to newInstance, so every
 * call yields a separate service object.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repo.room.AppDatabase;
import se.sr.repor2.api.endpoints.v2.EpisodeApiR2;
import se.sr.repor2.download.soundfile.util.SoundFileUtil;

public final class EpisodeServiceImp_Factory implements Factory<EpisodeServiceImp> {
  private final Provider<EpisodeApiR2> episodeApiProvider;

  /**
   * The service is given the full AppDatabase rather than a single DAO, so it can reach any table
   * the database exposes.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SoundFileUtil> soundFileUtilProvider;

  public EpisodeServiceImp_Factory(Provider<EpisodeApiR2> episodeApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SoundFileUtil> soundFileUtilProvider) {
    this.episodeApiProvider = episodeApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.soundFileUtilProvider = soundFileUtilProvider;
  }

  @Override
  public EpisodeServiceImp get() {
    // Argument order here must track newInstance exactly. Two adjacent parameters of distinct
    // types would not compile if swapped, but keeping the order documents the constructor
    // contract.
    return newInstance(episodeApiProvider.get(), appDatabaseProvider.get(), dispatcherProvider.get(), soundFileUtilProvider.get());
  }

  public static EpisodeServiceImp_Factory create(Provider<EpisodeApiR2> episodeApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SoundFileUtil> soundFileUtilProvider) {
    return new EpisodeServiceImp_Factory(episodeApiProvider, appDatabaseProvider, dispatcherProvider, soundFileUtilProvider);
  }

  /**
   * This is the single place that calls the EpisodeServiceImp constructor, so both get() and
   * direct callers pick up any change to it.
   */
  public static EpisodeServiceImp newInstance(EpisodeApiR2 episodeApi, AppDatabase appDatabase,
      CoroutineDispatcher dispatcher, SoundFileUtil soundFileUtil) {
    return new EpisodeServiceImp(episodeApi, appDatabase, dispatcher, soundFileUtil);
  }
}
