/*
 * Produces a PodPageRepository from a PodPageService by way of the module's
 * providesStartRepository method. The service provider is held until get() is called. Each call
 * fetches the service again and asks the module for a new result, which must be non-null or a
 * NullPointerException is thrown.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.PodPageRepository;
import se.sr.repor2.services.PodPageService;

public final class PodPageRepositoryModule_ProvidesStartRepositoryFactory implements Factory<PodPageRepository> {
  private final PodPageRepositoryModule module;

  private final Provider<PodPageService> podPageServiceProvider;

  public PodPageRepositoryModule_ProvidesStartRepositoryFactory(PodPageRepositoryModule module,
      Provider<PodPageService> podPageServiceProvider) {
    this.module = module;
    this.podPageServiceProvider = podPageServiceProvider;
  }

  @Override
  public PodPageRepository get() {
    // The single provider is resolved here on every call; nothing from a previous call is kept.
    return providesStartRepository(module, podPageServiceProvider.get());
  }

  public static PodPageRepositoryModule_ProvidesStartRepositoryFactory create(
      PodPageRepositoryModule module, Provider<PodPageService> podPageServiceProvider) {
    return new PodPageRepositoryModule_ProvidesStartRepositoryFactory(module, podPageServiceProvider);
  }

  public static PodPageRepository providesStartRepository(PodPageRepositoryModule instance,
      PodPageService podPageService) {
    return Preconditions.checkNotNullFromProvides(instance.providesStartRepository(podPageService));
  }
}
