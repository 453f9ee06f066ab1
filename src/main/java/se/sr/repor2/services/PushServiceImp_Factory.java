/*
 * Builds PushServiceImp instances from a PushApi endpoint and a CoroutineDispatcher. The providers
 * are held until get(), which resolves both once and passes them to newInstance.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repor2.api.endpoints.push.PushApi;

public final class PushServiceImp_Factory implements Factory<PushServiceImp> {
  private final Provider<PushApi> pushApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PushServiceImp_Factory(Provider<PushApi> pushApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.pushApiProvider = pushApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PushServiceImp get() {
    return newInstance(pushApiProvider.get(), dispatcherProvider.get());
  }

  public static PushServiceImp_Factory create(Provider<PushApi> pushApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PushServiceImp_Factory(pushApiProvider, dispatcherProvider);
  }

  public static PushServiceImp newInstance(PushApi pushApi, CoroutineDispatcher dispatcher) {
    // Keeping the constructor call here means get() and direct callers build the service
    // identically.
    return new PushServiceImp(pushApi, dispatcher);
  }
}
