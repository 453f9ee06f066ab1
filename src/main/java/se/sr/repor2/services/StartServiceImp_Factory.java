/*
 * Creates StartServiceImp instances from a StartApi endpoint and a CoroutineDispatcher. The
 * providers are stored at construction, and get() resolves them and returns a fresh service via
 * newInstance.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repor2.api.endpoints.start.StartApi;

public final class StartServiceImp_Factory implements Factory<StartServiceImp> {
  private final Provider<StartApi> startApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StartServiceImp_Factory(Provider<StartApi> startApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.startApiProvider = startApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StartServiceImp get() {
    // A provider left null at construction first fails here, with a NullPointerException from the
    // get() call.
    return newInstance(startApiProvider.get(), dispatcherProvider.get());
  }

  public static StartServiceImp_Factory create(Provider<StartApi> startApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StartServiceImp_Factory(startApiProvider, dispatcherProvider);
  }

  public static StartServiceImp newInstance(StartApi startApi, CoroutineDispatcher dispatcher) {
    return new StartServiceImp(startApi, dispatcher);
  }
}
