/*
 * Builds EpisodeRepositoryImp objects for Dagger from one EpisodeService provider. get() resolves
 * it on each call, and newInstance constructs a new repository from it.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repor2.services.EpisodeService;

public final class EpisodeRepositoryImp_Factory implements Factory<EpisodeRepositoryImp> {
  private final Provider<EpisodeService> episodeServiceProvider;

  public EpisodeRepositoryImp_Factory(Provider<EpisodeService> episodeServiceProvider) {
    this.episodeServiceProvider = episodeServiceProvider;
  }

  @Override
  public EpisodeRepositoryImp get() {
    // No caching happens here, so two get() calls yield two distinct repositories.
    return newInstance(episodeServiceProvider.get());
  }

  public static EpisodeRepositoryImp_Factory create(Provider<EpisodeService> episodeServiceProvider) {
    return new EpisodeRepositoryImp_Factory(episodeServiceProvider);
  }

  public static EpisodeRepositoryImp newInstance(EpisodeService episodeService) {
    return new EpisodeRepositoryImp(episodeService);
  }
}
