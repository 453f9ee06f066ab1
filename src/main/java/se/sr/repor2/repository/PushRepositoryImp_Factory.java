/*
 * Produces PushRepositoryImp instances for Dagger from a single PushService provider: each get()
 * asks that provider for a service and builds a new repository around it.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repor2.services.PushService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushRepositoryImp_Factory implements Factory<PushRepositoryImp> {
  private final Provider<PushService> pushServiceProvider;

  public PushRepositoryImp_Factory(Provider<PushService> pushServiceProvider) {
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public PushRepositoryImp get() {
    return newInstance(pushServiceProvider.get());
  }

  public static PushRepositoryImp_Factory create(Provider<PushService> pushServiceProvider) {
    return new PushRepositoryImp_Factory(pushServiceProvider);
  }

  // Lets callers that already hold a PushService build the repository directly, without a provider
  // lookup.
  public static PushRepositoryImp newInstance(PushService pushService) {
    return new PushRepositoryImp(pushService);
  }
}
