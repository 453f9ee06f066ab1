/*
 * Produces ScheduledEpisodesServiceImp objects from a ScheduledEpisodesApiR2 endpoint and a
 * CoroutineDispatcher. The constructor and create() only keep the two providers. get() resolves
 * them on each call and builds a new service through newInstance.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repor2.api.endpoints.v2.ScheduledEpisodesApiR2;

public final class ScheduledEpisodesServiceImp_Factory implements Factory<ScheduledEpisodesServiceImp> {
  private final Provider<ScheduledEpisodesApiR2> scheduledEpisodesApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ScheduledEpisodesServiceImp_Factory(
      Provider<ScheduledEpisodesApiR2> scheduledEpisodesApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.scheduledEpisodesApiProvider = scheduledEpisodesApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ScheduledEpisodesServiceImp get() {
    // The API provider is read before the dispatcher provider. This matches the newInstance
    // parameter order, which any constructor change must preserve.
    return newInstance(scheduledEpisodesApiProvider.get(), dispatcherProvider.get());
  }

  public static ScheduledEpisodesServiceImp_Factory create(
      Provider<ScheduledEpisodesApiR2> scheduledEpisodesApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ScheduledEpisodesServiceImp_Factory(scheduledEpisodesApiProvider, dispatcherProvider);
  }

  /**
   * Gives direct construction without providers, for callers that already hold both dependencies.
   */
  public static ScheduledEpisodesServiceImp newInstance(
      ScheduledEpisodesApiR2 scheduledEpisodesApi, CoroutineDispatcher dispatcher) {
    return new ScheduledEpisodesServiceImp(scheduledEpisodesApi, dispatcher);
  }
}
