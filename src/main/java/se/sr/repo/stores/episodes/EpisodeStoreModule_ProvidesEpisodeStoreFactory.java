/*
 * Supplies the IEpisodeStore binding through EpisodeStoreModule.providesEpisodeStore, which
 * receives an episode metadata transformer, the ApiModule and the AppDatabase. The factory keeps
 * the module instance and one provider per dependency. get() resolves all three providers and
 * passes them to the static helper, which calls the module and rejects a null result. Unlike
 * EpisodeStore_Factory, this path also hands the module a database.
 */
package se.sr.repo.stores.episodes;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.api.ApiModule;
import se.sr.repo.room.AppDatabase;
import se.sr.repo.stores.transformers.EpisodeMetaDataTransformer;

public final class EpisodeStoreModule_ProvidesEpisodeStoreFactory implements Factory<IEpisodeStore> {
  /**
   * The same module instance serves every get() call. This class creates no store itself, so the
   * module method decides whether stores are reused.
   */
  private final EpisodeStoreModule module;

  private final Provider<EpisodeMetaDataTransformer> episodeMetaDataTransformerProvider;

  private final Provider<ApiModule> apiModuleProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public EpisodeStoreModule_ProvidesEpisodeStoreFactory(EpisodeStoreModule module,
      Provider<EpisodeMetaDataTransformer> episodeMetaDataTransformerProvider,
      Provider<ApiModule> apiModuleProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.episodeMetaDataTransformerProvider = episodeMetaDataTransformerProvider;
    this.apiModuleProvider = apiModuleProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public IEpisodeStore get() {
    // Providers are resolved left to right each time get() runs: the transformer first, then the
    // ApiModule, then the database.
    return providesEpisodeStore(module, episodeMetaDataTransformerProvider.get(), apiModuleProvider.get(), appDatabaseProvider.get());
  }

  public static EpisodeStoreModule_ProvidesEpisodeStoreFactory create(EpisodeStoreModule module,
      Provider<EpisodeMetaDataTransformer> episodeMetaDataTransformerProvider,
      Provider<ApiModule> apiModuleProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new EpisodeStoreModule_ProvidesEpisodeStoreFactory(module, episodeMetaDataTransformerProvider, apiModuleProvider, appDatabaseProvider);
  }

  public static IEpisodeStore providesEpisodeStore(EpisodeStoreModule instance,
      EpisodeMetaDataTransformer episodeMetaDataTransformer, ApiModule apiModule,
      AppDatabase appDatabase) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides, so providesEpisodeStore is not meant
    // to return null.
    return Preconditions.checkNotNullFromProvides(instance.providesEpisodeStore(episodeMetaDataTransformer, apiModule, appDatabase));
  }
}
