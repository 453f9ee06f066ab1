/*
 * Produces HeliosServiceImp objects from a HeliosApi endpoint and a CoroutineDispatcher. create()
 * and the constructor only store the two providers. get() resolves them and builds the service
 * through newInstance.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repor2.api.endpoints.helios.HeliosApi;

public final class HeliosServiceImp_Factory implements Factory<HeliosServiceImp> {
  private final Provider<HeliosApi> heliosApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public HeliosServiceImp_Factory(Provider<HeliosApi> heliosApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.heliosApiProvider = heliosApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HeliosServiceImp get() {
    // Both providers are queried on each call, so a new HeliosServiceImp results each time.
    // Sharing of the API or dispatcher is decided by their own bindings.
    return newInstance(heliosApiProvider.get(), dispatcherProvider.get());
  }

  public static HeliosServiceImp_Factory create(Provider<HeliosApi> heliosApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HeliosServiceImp_Factory(heliosApiProvider, dispatcherProvider);
  }

  public static HeliosServiceImp newInstance(HeliosApi heliosApi, CoroutineDispatcher dispatcher) {
    return new HeliosServiceImp(heliosApi, dispatcher);
  }
}
