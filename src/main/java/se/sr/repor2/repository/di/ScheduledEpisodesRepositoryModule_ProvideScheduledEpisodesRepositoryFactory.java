/*
 * Builds a ScheduledEpisodesRepository for the dependency graph by handing a
 * ScheduledEpisodesService to the module's provideScheduledEpisodesRepository method. The graph
 * obtains the factory through create. Each get call resolves the service provider and routes
 * through the static provideScheduledEpisodesRepository helper, which a caller that already holds
 * the arguments can also call directly.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.ScheduledEpisodesRepository;
import se.sr.repor2.services.ScheduledEpisodesService;

public final class ScheduledEpisodesRepositoryModule_ProvideScheduledEpisodesRepositoryFactory implements Factory<ScheduledEpisodesRepository> {
  private final ScheduledEpisodesRepositoryModule module;

  private final Provider<ScheduledEpisodesService> scheduledEpisodesServiceProvider;

  public ScheduledEpisodesRepositoryModule_ProvideScheduledEpisodesRepositoryFactory(
      ScheduledEpisodesRepositoryModule module,
      Provider<ScheduledEpisodesService> scheduledEpisodesServiceProvider) {
    this.module = module;
    this.scheduledEpisodesServiceProvider = scheduledEpisodesServiceProvider;
  }

  @Override
  public ScheduledEpisodesRepository get() {
    // The service provider is resolved on every call and nothing is cached here, so whether
    // callers share one repository depends on the module method and the graph's scoping.
    return provideScheduledEpisodesRepository(module, scheduledEpisodesServiceProvider.get());
  }

  public static ScheduledEpisodesRepositoryModule_ProvideScheduledEpisodesRepositoryFactory create(
      ScheduledEpisodesRepositoryModule module,
      Provider<ScheduledEpisodesService> scheduledEpisodesServiceProvider) {
    return new ScheduledEpisodesRepositoryModule_ProvideScheduledEpisodesRepositoryFactory(module, scheduledEpisodesServiceProvider);
  }

  public static ScheduledEpisodesRepository provideScheduledEpisodesRepository(
      ScheduledEpisodesRepositoryModule instance,
      ScheduledEpisodesService scheduledEpisodesService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduledEpisodesRepository(scheduledEpisodesService));
  }
}
