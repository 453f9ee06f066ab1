/*
 * Builds a ScheduledEpisodesService by resolving a ScheduledEpisodesApiR2 from its provider and
 * passing it to the module's provideScheduledEpisodesService method. The constructor and create
 * only store references, so the API is first requested inside get(). Each get() asks the provider
 * again and reruns the module method, keeping no instance here.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.api.endpoints.v2.ScheduledEpisodesApiR2;
import se.sr.repor2.services.ScheduledEpisodesService;

public final class ScheduledEpisodesServiceModule_ProvideScheduledEpisodesServiceFactory implements Factory<ScheduledEpisodesService> {
  private final ScheduledEpisodesServiceModule module;

  private final Provider<ScheduledEpisodesApiR2> scheduledEpisodesApiProvider;

  public ScheduledEpisodesServiceModule_ProvideScheduledEpisodesServiceFactory(
      ScheduledEpisodesServiceModule module,
      Provider<ScheduledEpisodesApiR2> scheduledEpisodesApiProvider) {
    this.module = module;
    this.scheduledEpisodesApiProvider = scheduledEpisodesApiProvider;
  }

  @Override
  public ScheduledEpisodesService get() {
    return provideScheduledEpisodesService(module, scheduledEpisodesApiProvider.get());
  }

  public static ScheduledEpisodesServiceModule_ProvideScheduledEpisodesServiceFactory create(
      ScheduledEpisodesServiceModule module,
      Provider<ScheduledEpisodesApiR2> scheduledEpisodesApiProvider) {
    return new ScheduledEpisodesServiceModule_ProvideScheduledEpisodesServiceFactory(module, scheduledEpisodesApiProvider);
  }

  public static ScheduledEpisodesService provideScheduledEpisodesService(
      ScheduledEpisodesServiceModule instance, ScheduledEpisodesApiR2 scheduledEpisodesApi) {
    // Serves both get() and callers that already hold the API. A null from the module makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduledEpisodesService(scheduledEpisodesApi));
  }
}
