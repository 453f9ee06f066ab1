/*
 * Creates ScheduledEpisodesRepositoryImp for Dagger from one ScheduledEpisodesService provider.
 * The provider is stored at construction and queried only inside get(), which wraps each returned
 * service in a new repository.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repor2.services.ScheduledEpisodesService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledEpisodesRepositoryImp_Factory implements Factory<ScheduledEpisodesRepositoryImp> {
  // A provider is held instead of a resolved service, so resolution waits until get() and follows
  // whatever scoping the provider applies.
  private final Provider<ScheduledEpisodesService> scheduledEpisodesServiceProvider;

  public ScheduledEpisodesRepositoryImp_Factory(
      Provider<ScheduledEpisodesService> scheduledEpisodesServiceProvider) {
    this.scheduledEpisodesServiceProvider = scheduledEpisodesServiceProvider;
  }

  @Override
  public ScheduledEpisodesRepositoryImp get() {
    return newInstance(scheduledEpisodesServiceProvider.get());
  }

  public static ScheduledEpisodesRepositoryImp_Factory create(
      Provider<ScheduledEpisodesService> scheduledEpisodesServiceProvider) {
    return new ScheduledEpisodesRepositoryImp_Factory(scheduledEpisodesServiceProvider);
  }

  public static ScheduledEpisodesRepositoryImp newInstance(
      ScheduledEpisodesService scheduledEpisodesService) {
    return new ScheduledEpisodesRepositoryImp(scheduledEpisodesService);
  }
}
