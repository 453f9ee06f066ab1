/*
 * Supplies EpisodeRepository by giving an EpisodeService from its provider to
 * EpisodeRepositoryModule.provideEpisodeRepository. The module is held as a fixed instance, while
 * the service is fetched on every get(). If the module returns null, the precondition check throws
 * NullPointerException before the value reaches consumers.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.EpisodeRepository;
import se.sr.repor2.services.EpisodeService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory implements Factory<EpisodeRepository> {
  private final EpisodeRepositoryModule module;

  private final Provider<EpisodeService> episodeServiceProvider;

  public EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(EpisodeRepositoryModule module,
      Provider<EpisodeService> episodeServiceProvider) {
    this.module = module;
    this.episodeServiceProvider = episodeServiceProvider;
  }

  @Override
  public EpisodeRepository get() {
    return provideEpisodeRepository(module, episodeServiceProvider.get());
  }

  public static EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory create(
      EpisodeRepositoryModule module, Provider<EpisodeService> episodeServiceProvider) {
    return new EpisodeRepositoryModule_ProvideEpisodeRepositoryFactory(module, episodeServiceProvider);
  }

  // Calls the module's method by its exact name, provideEpisodeRepository, so renaming that module
  // method requires changing this call.
  public static EpisodeRepository provideEpisodeRepository(EpisodeRepositoryModule module,
      EpisodeService episodeService) {
    EpisodeRepository provided = module.provideEpisodeRepository(episodeService);
    return Preconditions.checkNotNullFromProvides(provided);
  }
}
